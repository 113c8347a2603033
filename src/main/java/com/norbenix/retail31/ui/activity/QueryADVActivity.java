/*
 * Searches a paged list of items identified by a mac string and opens screens for them. The
 * presenter works against this view through QueryADVView. First setup, refresh, the keyboard
 * search key, a PDA scan and a camera scan all restart at page 1, while load-more asks for the
 * next page. Adapter callbacks route each item's mac to TFTClickHelper or to TFTBindActivity and
 * TFTActivity. showLoading and hideLoading drive the pull-to-refresh spinner.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.inject.QueryModule;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.QueryADVPresenter;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import javax.inject.Inject;

import app.listener.TFTActionListener;
import app.adapter.TFTClickHelper;
import app.binding.ActivityQueryAdvBinding;
import app.di2.AppComponent;
import app.di2.QueryADVComponent;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import app.ui.base.PermissionCallback;
import contract.QueryADVView;

public class QueryADVActivity extends BaseActivity<QueryADVPresenter> implements QueryADVView, ScanningListener {

    private ActivityQueryAdvBinding binding;
    /**
     * A camera result replaces the search text and reloads from page 1. Null contents, as from a
     * cancelled scan, change nothing.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() != null) {
            binding.searchView.setText(result.getContents());
            mPresenter.loadPage(1);
        }
    });
    @Inject
    public QueryADVAdapter queryADVAdapter;

    @Override // 布局
    public View bindView() {
        return (binding = ActivityQueryAdvBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override // 权限
    public String[] getPermission() {
        return new String[0];
    }

    /**
     * Returns the field's current text, which QueryADVView exposes for loads that need the query.
     */
    @Override // 获取输入的搜索字符串
    public String getSearchText() {
        return binding.searchView.getText();
    }

    @Override // 权限申请完成
    public void onPermissionComplete() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(queryADVAdapter);
        // Load-more asks for the next page, whereas refresh restarts at page 1.
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));

        binding.searchView.setOnScanningListener(this);
        binding.searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search key; any other action falls through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.loadPage(1);
                return true;
            }
            return false;
        });
        // Each adapter action receives the item's mac. onCopy goes to TFTClickHelper.handleDetail,
        // onQuery goes to handleUnbind, and onAction opens TFTBindActivity.
        queryADVAdapter.setOnTFTItemClickListener(new TFTActionListener() {
            @Override
            public void onCopy(String mac) {
                TFTClickHelper.handleDetail(QueryADVActivity.this, mac);
            }

            @Override
            public void onQuery(String mac) {
                TFTClickHelper.handleUnbind(QueryADVActivity.this, mac);
            }

            @Override
            public void onAction(String mac) {
                Intent intent = new Intent(QueryADVActivity.this, TFTBindActivity.class);
                intent.putExtra("TFT_ID", mac);
                // DeviceType is sent as 1 here and in the item click below, alongside the mac
                // under TFT_ID.
                intent.putExtra("DeviceType", 1);
                startActivity(intent);
            }
        });
        queryADVAdapter.setOnItemClickListener((item, pos) -> {
            Intent intent = new Intent(QueryADVActivity.this, TFTActivity.class);
            intent.putExtra("TFT_ID", item.getMac());
            intent.putExtra("DeviceType", 1);
            startActivity(intent);
        });
        // Loads the first page as soon as the list and listeners are wired up.
        mPresenter.loadPage(1);
    }

    @Override // PDA 扫码回车
    public void onScanning(PDAEditView view) {
        mPresenter.loadPage(1);
    }

    @Override // 相机扫码点击
    public void onScanningClick(PDAEditView view) {
        // Camera permission is requested only on demand. A denial shows a toast and no scan
        // starts.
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
        // Builds the component with a QueryModule bound to this activity, then injects mPresenter
        // and queryADVAdapter.
        QueryADVComponent.builder().appComponent(appComponent).queryModule(new QueryModule(this)).build()
                .inject(this);
    }

    @Override // 正在加载
    public void showLoading() {
        // Loading state is shown on the pull-to-refresh spinner, replacing the base activity's
        // indicator.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override // 隐藏加载
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }
}
