/*
 * Shelf list screen that loads pages of shelves for a code that is entered, scanned by the device
 * or scanned with the camera. A scan, a pull to refresh, a setData message with what 0, or opening
 * with a shop code set each ask the presenter for page 1, and scrolling to the end asks for the
 * next page. getShelfCode returns the edit view's current text, and the loading and empty-state
 * methods switch the refresh spinner and the empty layout. Tapping a shelf opens its detail
 * screen.
 */
package com.norbenix.retail32.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.activity.ShelfActivity;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import contract.ShelfCodeView;

import app.base.mvp.BaseFragment;
import app.core.AppConfig;
import app.di.SelfFragmentComponent;
import app.di.modules.ShelfModule;
import app.di2.AppComponent;
import app.ui.base.PermissionCallback;
import app.binding.RefreshableListBinding;

import javax.inject.Inject;
import com.norbenix.retail32.R;

public class SelfFragment extends BaseFragment<ShelfListPresenter> implements ShelfCodeView {

    /**
     * Filled by SelfFragment_MembersInjector, which writes the field directly, so it must stay
     * non-private; it is null until injection.
     */
    @Inject
    public ShelfAdapter shelfAdapter;
    private RefreshableListBinding binding;

    /**
     * 条形码扫描跳转类对象
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                // Null contents mean the scan was cancelled, and nothing is loaded.
                if (result.getContents() != null) {
                    onScanResult(result.getContents());
                }
            });

    public SelfFragment() {
    }

    /**
     * 扫描结果
     *
     * @param result 扫描结果
     */
    private void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // The code is put into the edit view before loading, so getShelfCode returns it from then
        // on.
        binding.editView.setText(result);
        mPresenter.loadPage(1);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = RefreshableListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public String getShelfCode() {
        return binding.editView.getText();
    }

    @Override
    public void hideLoading() {
        // Guarded because this may be called after destroyBinding has cleared the binding.
        if (binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        binding.loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.loadMoreRecyclerView.setAdapter(shelfAdapter);
        binding.loadMoreRecyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        // onScanning reloads page 1; onScanningClick asks for camera permission and launches the
        // camera scanner only if it is granted.
        binding.editView.setOnScanningListener(new ScanningListener() {
            @Override
            public void onScanning(PDAEditView editView) {
                mPresenter.loadPage(1);
            }

            @Override
            public void onScanningClick(PDAEditView editView) {
                requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                    @Override
                    public void onPermissionDenied() {
                        showToast(R.string.permission_denied, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onPermissionGranted() {
                        final ScanOptions scanOptions = new ScanOptions();
                        scanOptions.setDesiredBarcodeFormats(ScanOptions.ONE_D_CODE_TYPES);
                        scanOptions.setPrompt(getString(R.string.place_barcode_within_the_scan_frame_line));
                        scanOptions.setCameraId(0);
                        scanOptions.setBeepEnabled(true);
                        scanOptions.setBarcodeImageEnabled(true);
                        scanOptions.setCaptureActivity(ScanActivity.class);
                        barcodeLauncher.launch(scanOptions);
                    }

                });
            }
        });

        // The shelf id is passed to ShelfActivity under "shelfId".
        shelfAdapter.setOnItemClickListener((item, position) -> {
            final Intent intent = new Intent(mContext, ShelfActivity.class);
            intent.putExtra("shelfId", item.getId());
            startActivity(intent);
        });

        // With no shop code yet, the first load waits for a refresh, a scan or a message.
        if (!TextUtils.isEmpty(AppConfig.shopCode)) {
            mPresenter.loadPage(1);
        }
    }

    @Override
    public void setData(Message message) {
        super.setData(message);
        // Message what 0 reloads from page 1; other codes get only the base class handling.
        if (message.what == 0) {
            mPresenter.loadPage(1);
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        SelfFragmentComponent.builder().appComponent(appComponent)
                .module(new ShelfModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoData(boolean noData) {
        if (binding == null) {
            return;
        }
        // The empty layout and the list replace each other, so exactly one of them is visible.
        if (noData) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
