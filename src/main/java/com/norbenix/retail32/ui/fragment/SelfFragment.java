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

import j6.s_2;
import j6.u_2;

import contract.ShelfCodeView;

import base.BaseFragment;
import app.core.AppConfig;
import app.di.SelfFragmentComponent;
import app.di.modules.ShelfModule;
import app.di2.AppComponent;
import app.ui.base.PermissionCallback;
import app.binding.RefreshableListBinding;

import javax.inject.Inject;

/**
 * Shelf list searched by shelf code. A camera scan, a hardware scan, a pull to refresh or message
 * 0 all reload it from page 1.
 */
public class SelfFragment extends BaseFragment<ShelfListPresenter> implements ShelfCodeView {

    @Inject
    public ShelfAdapter shelfAdapter;
    private RefreshableListBinding binding;

    /**
     * 条形码扫描跳转类对象
     */
    private final ActivityResultLauncher<u_2> barcodeLauncher = registerForActivityResult(new s_2(),
            result -> {
                // Null contents are ignored here, and empty text in onScanResult.
                if (result.a() != null) {
                    onScanResult(result.a());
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

        // The code is written into the field before reloading, so getShelfCode returns it for the
        // new query.
        binding.etShelfCode.setText(result);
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
        // The presenter reads the search code through this, so it always reflects the current
        // field text.
        return binding.etShelfCode.getText();
    }

    @Override
    public void hideLoading() {
        // Presenter callbacks can arrive after destroyBinding has cleared the binding, so this
        // returns early in that case.
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(shelfAdapter);
        // Scrolling to the end asks the presenter for the following page. A refresh restarts from
        // page 1.
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        binding.etShelfCode.setOnScanningListener(new ScanningListener() {
            @Override
            public void onScanning(PDAEditView editView) {
                mPresenter.loadPage(1);
            }

            @Override
            public void onScanningClick(PDAEditView editView) {
                requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                    @Override
                    public void onPermissionDenied() {
                        showToast(2131886547, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onPermissionGranted() {
                        final u_2 scanOptions = new u_2();
                        scanOptions.k(u_2.d);
                        scanOptions.l(getString(2131886562));
                        scanOptions.i(0);
                        scanOptions.h(true);
                        scanOptions.g(true);
                        scanOptions.j(ScanActivity.class);
                        barcodeLauncher.launch(scanOptions);
                    }

                });
            }
        });

        shelfAdapter.setOnItemClickListener((item, position) -> {
            final Intent intent = new Intent(mContext, ShelfActivity.class);
            // The tapped item's id is passed to ShelfActivity under "shelfId".
            intent.putExtra("shelfId", item.getId());
            startActivity(intent);
        });

        // Nothing loads until a shop code is configured. After that, message 0 or a refresh loads
        // the list.
        if (!TextUtils.isEmpty(AppConfig.shopCode)) {
            mPresenter.loadPage(1);
        }
    }

    @Override
    public void setData(Message message) {
        super.setData(message);
        // Message what 0 reloads the list from page 1. Other messages only reach the base class.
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
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoData(boolean noData) {
        // Same guard as hideLoading, because results may arrive after the view is destroyed.
        if (binding == null) {
            return;
        }
        if (noData) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }
}
