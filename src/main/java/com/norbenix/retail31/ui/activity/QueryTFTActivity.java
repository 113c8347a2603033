/*
 * Lists TFT entries page by page, filtered by an id that is typed or scanned into the search
 * field. The keyboard search action, the scanner callback, a camera scan result and
 * pull-to-refresh each call loadPage(1), and the presenter reads the filter back through getTagId;
 * scrolling to the end calls loadNextPage. Row actions either open a confirm dialog that calls
 * saveTft or start TFTBindActivity through bindLauncher, whose RESULT_OK reply triggers
 * reloadPage. onPermissionComplete uses both the binding and the injected adapter, so bindView and
 * injection must come first.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RefreshList2Binding;
import app.di2.AppComponent;
import app.di2.QueryTFTComponent;
import app.dialog.ConfirmDialog;
import app.inject.TftModule;
import app.listener.TFTActionListener;
import app.ui.base.PermissionCallback;

import com.norbenix.retail31.mvp.presenter.QueryTFTPresenter;
import com.norbenix.retail31.ui.adapter.QueryTFTAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import contract.TagView;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.norbenix.retail31.R;

public class QueryTFTActivity extends BaseActivity<QueryTFTPresenter> implements TagView, ScanningListener {

    /**
     * Assigned by the members injector, not by this class. onPermissionComplete dereferences it,
     * so it must be set before then.
     */
    public QueryTFTAdapter queryTFTAdapter;

    private RefreshList2Binding binding;

    /**
     * Registered as a field initializer so it exists before the activity starts. A cancelled scan
     * returns null contents, which are ignored.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    /**
     * Only a RESULT_OK reply from the bind screen reloads the list; any other result code leaves
     * it unchanged.
     */
    private final ActivityResultLauncher<Intent> bindLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            mPresenter.reloadPage();
        }
    });

    @Override
    public View bindView() {
        binding = RefreshList2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(queryTFTAdapter);
        binding.searchInput.setOnScanningListener(this);
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        // Returning true consumes the search action. Other actions return false, so their default
        // handling still runs.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.loadPage(1);
                return true;
            }
            return false;
        });
        // onCopy asks to enable display and onQuery asks to disable it. Both go through a
        // confirmation before saveTft is called, while onAction opens the bind screen directly.
        queryTFTAdapter.setOnTFTItemClickListener(new TFTActionListener() {
            @Override
            public void onCopy(String tftId) {
                switchDisplayDialog(tftId, true);
            }

            @Override
            public void onQuery(String tftId) {
                switchDisplayDialog(tftId, false);
            }

            @Override
            public void onAction(String tftId) {
                Intent intent = new Intent(QueryTFTActivity.this, TFTBindActivity.class);
                intent.putExtra("TFT_ID", tftId);
                bindLauncher.launch(intent);
            }
        });
        queryTFTAdapter.setOnItemClickListener((item, position) -> {
            // Items without a template name stop here with a toast, so TFTActivity is opened only
            // for entries that have a template.
            if (TextUtils.isEmpty(item.getTemplateName())) {
                showToast(R.string.no_template_bound, Toast.LENGTH_SHORT);
                return;
            }
            Intent intent = new Intent(QueryTFTActivity.this, TFTActivity.class);
            intent.putExtra("TFT_ID", item.getTftId());
            startActivity(intent);
        });
        mPresenter.loadPage(1);
    }

    /**
     * enabled picks the dialog title and is passed unchanged to saveTft. saveTft runs only if the
     * user presses the confirm button.
     */
    private void switchDisplayDialog(String tftId, boolean enabled) {
        int stringRes = enabled ? R.string.confirm_enable_display : R.string.confirm_disable_display;
        String title = getString(stringRes);
        new ConfirmDialog().setTitle(title)
                .setConfirmButton(getString(R.string.common_ok), v -> mPresenter.saveTft(tftId, enabled))
                .showNow(getSupportFragmentManager(), "ConfirmDialog");
    }

    @Override
    public String getTagId() {
        // Trimmed, so stray spaces around a typed or scanned id do not change the query. A blank
        // field gives an empty string.
        return binding.searchInput.getText().toString().trim();
    }

    public void setRefreshing(boolean refreshing) {
        binding.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, which showLoading does not start, so a
        // user-started refresh ends when loading ends.
        super.hideLoading();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        QueryTFTComponent.builder()
                .appComponent(appComponent)
                .module(new TftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onScanning(PDAEditView view) {
        mPresenter.loadPage(1);
    }

    @Override
    public void onScanningClick(PDAEditView view) {
        // Camera permission is requested only when the scan button is tapped. A denial shows a
        // long toast and opens no scanner.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionDenied() {
                showToast(R.string.permission_denied, Toast.LENGTH_LONG);
            }

            @Override
            public void onPermissionGranted() {
                ScanOptions options = new ScanOptions();
                // Accepts only one-dimensional barcode formats, uses camera 0 with beep and
                // barcode image on, and shows ScanActivity as the capture screen.
                options.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                options.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                options.setCameraId(0);
                options.setBeepEnabled(true);
                options.setBarcodeImageEnabled(true);
                options.setCaptureActivity(ScanActivity.class);
                barcodeLauncher.launch(options);
            }
        });
    }

    private void onScanResult(String value) {
        // Empty scans are dropped. Otherwise the trimmed text replaces the search field before
        // page 1 is reloaded, so getTagId returns the scanned value.
        if (TextUtils.isEmpty(value)) return;
        binding.searchInput.setText(value.trim());
        mPresenter.loadPage(1);
    }
}
