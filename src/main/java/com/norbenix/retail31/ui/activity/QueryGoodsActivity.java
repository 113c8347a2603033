/*
 * Searches a paged goods list and, depending on launch extras, acts as a browser, a picker or an
 * LED selector. onPermissionComplete reads the extras, sets up the list and loads page 1. Typing,
 * the search key, refresh, and PDA and camera scans reload page 1, while load-more fetches the
 * next page. In picker mode a tap returns the item to the caller. In LED mode rows are selectable
 * and the LED button sends the selected ids to the presenter. showLoading and hideLoading drive
 * the refresh spinner, while showDialog and hideDialog drive the base class's indicator.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.QueryGoodsModule;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import javax.inject.Inject;

import app.binding.ActivityQueryGoodsBinding;
import app.di2.AppComponent;
import app.di2.QueryGoodsComponent;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import app.ui.base.PermissionCallback;
import contract.QueryGoodsView;

public class QueryGoodsActivity extends BaseActivity<QueryGoodsPresenter> implements QueryGoodsView, ScanningListener {

    @Inject
    public QueryGoodsAdapter queryGoodsAdapter;
    private ActivityQueryGoodsBinding binding;
    /**
     * 扫码
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) onScanResult(result.getContents());
    });
    /**
     * led, modify and isSelectedGoods are set from the launch intent in onPermissionComplete.
     * Without extras they stay false, true and false.
     */
    private boolean led;
    private boolean modify = true;
    private boolean isSelectedGoods;
    public static final String KEY_SELECTED_GOODS = "selectGoods";

    /**
     * 点亮屏幕led
     */
    private void ledClick(View v) {
        // Sends the ids the adapter reports as selected. Selection is only enabled when led is
        // true.
        mPresenter.sendLedCommand(queryGoodsAdapter.getSelectedIds());
    }

    @Override // 布局
    public View bindView() {
        return (binding = ActivityQueryGoodsBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override // 权限
    public String[] getPermission() {
        return new String[0];
    }

    @Override // 搜索框中的内容
    public String getSearchText() {
        return binding.searchView.getText();
    }

    @Override // 隐藏 LoadingDialog
    public void hideDialog() {
        // Calls the base class because hideLoading is overridden here for the spinner. Calling
        // hideLoading would hide the spinner instead of the dialog.
        super.hideLoading();
    }

    @Override // 隐藏 LoadingView
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override // 权限申请完成
    public void onPermissionComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra has a default, so a caller that sets none gets plain browsing with MODIFY
            // true and no LED button.
            isSelectedGoods = intent.getBooleanExtra(KEY_SELECTED_GOODS, false);
            modify = intent.getBooleanExtra("MODIFY", true);
            led = intent.getBooleanExtra("LED", false);
        }
        // One flag both shows the button and makes rows selectable, so the two stay in step.
        binding.ledButton.setVisibility(led ? View.VISIBLE : View.GONE);
        queryGoodsAdapter.setSelectable(led);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(queryGoodsAdapter);
        binding.searchView.setOnScanningListener(this);
        binding.ledButton.setOnClickListener(this::ledClick);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());

        mPresenter.loadPage(1);
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.loadPage(1);
                return true;
            }
            return false;
        });
        // Every text change reloads page 1, so the results follow the query as it is typed.
        binding.searchView.setOnTextChangedListener(s -> mPresenter.loadPage(1));
        queryGoodsAdapter.setOnItemClickListener((item, pos) -> {
            // Picker mode takes precedence: the id and name go back as SelectedValue and
            // SelectedValue_extend with RESULT_OK, and the screen closes.
            if (isSelectedGoods) {
                Intent data = new Intent();
                data.putExtra("SelectedValue", item.getId());
                data.putExtra("SelectedValue_extend", item.getGoodsName());
                setResult(RESULT_OK, data);
                finish();
                return;
            }
            // In LED mode a tap opens nothing. Otherwise GoodsActivity opens with the item's id,
            // its name and the MODIFY flag passed through.
            if (!led) {
                Intent goodsIntent = new Intent(this, GoodsActivity.class);
                goodsIntent.putExtra("KEY_GOODS_ID", item.getId());
                goodsIntent.putExtra("KEY_GOODS_NAME", item.getGoodsName());
                goodsIntent.putExtra("MODIFY", modify);

                startActivity(goodsIntent);
            }
        });
        binding.searchView.requestFocus();
    }

    @Override // PDA 扫码回车
    public void onScanning(PDAEditView view) {
        mPresenter.loadPage(1);
    }

    @Override // 相机扫码点击
    public void onScanningClick(PDAEditView view) {
        // Camera permission is asked for only when needed; a denial only shows a toast.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.msg_permission_camera));
                options.setCameraId(0);  // Use a specific camera of the device
                options.setBeepEnabled(true);
                options.setOrientationLocked(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }

            @Override
            public void onPermissionDenied() {
                showToast(R.string.msg_permission_error, Toast.LENGTH_LONG);
            }
        });

    }

    @Override // 注入
    public void setupComponent(AppComponent appComponent) {
        // Builds the component with a QueryGoodsModule bound to this activity, then injects
        // mPresenter and queryGoodsAdapter.
        QueryGoodsComponent.builder().appComponent(appComponent).queryGoodsModule(new QueryGoodsModule(this)).build()
                .inject(this);
    }

    @Override // 显示 LoadingDialog
    public void showDialog() {
        // super is required because showLoading here is overridden to show the refresh spinner.
        super.showLoading();
    }

    @Override // 显示 LoadingView
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * 扫码 返回
     */
    private void onScanResult(String code) {
        // An empty scan result is ignored. Otherwise the trimmed code replaces the search text and
        // page 1 is loaded.
        if (TextUtils.isEmpty(code)) return;
        binding.searchView.setText(code.trim());
        mPresenter.loadPage(1);


    }
}
