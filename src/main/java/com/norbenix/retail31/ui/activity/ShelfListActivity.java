/*
 * Lists shelves page by page, filtered by the text in the edit field, which the presenter reads
 * through getShelfCode. Page 1 is loaded at start, on pull-to-refresh and when a code is entered
 * or scanned. Scrolling to the end requests the next page. Tapping a row opens ShelfActivity when
 * the "MODIFY" extra is true, and QueryShelfActivity otherwise.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EditListBinding;
import app.di2.AppComponent;
import app.di2.ShelfListComponentBuilder;
import app.inject.ShelfModule;

import com.norbenix.retail31.mvp.presenter.ShelfListPresenter;
import com.norbenix.retail31.ui.adapter.ShelfAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ScanningListener;

import contract.ShelfCodeView;

public class ShelfListActivity extends BaseActivity<ShelfListPresenter> implements ShelfCodeView {

    private boolean modify;
    private EditListBinding binding;
    public ShelfAdapter shelfAdapter;

    @Override
    public View bindView() {
        binding = EditListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // shelfAdapter is the instance that setupComponent's injection supplies.
        binding.listView.setAdapter(shelfAdapter);

        // A missing extra defaults to false, so rows then open QueryShelfActivity.
        modify = getIntent().getBooleanExtra("MODIFY", false);

        binding.listView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));

        mPresenter.loadPage(1);

        binding.editView.setOnScanningListener(new ScanningListener() {
            @Override
            public void onScanning(PDAEditView view) {
                mPresenter.loadPage(1);
            }

            @Override
            public void onScanningClick(PDAEditView view) {

            }
        });

        shelfAdapter.setOnItemClickListener((data, i) -> {

            Intent intent;

            if (modify) {
                intent = new Intent(ShelfListActivity.this, ShelfActivity.class);
            } else {
                intent = new Intent(ShelfListActivity.this, QueryShelfActivity.class);
            }

            // "shelfId" equals ShelfActivity.KEY_SHELF_CODE, which reads this value as the shelf
            // id.
            intent.putExtra("shelfId", data.getId());
            startActivity(intent);

        });

    }

    @Override
    public String getShelfCode() {
        return binding.editView.getText();
    }

    @Override
    public void showLoading() {
        // The refresh spinner serves as the loading indicator for the first load, refreshes and
        // paging alike.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoData(boolean isShow) {

    }

    @Override
    public void setupComponent(AppComponent mainComponent) {
        ShelfListComponentBuilder
                .builder()
                .appComponent(mainComponent)
                .module(new ShelfModule(this))
                .build()
                .inject(this);
    }

}
