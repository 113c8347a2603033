/*
 * Shows one shelf. onPermissionComplete reads the shelf id from the launching intent and passes it
 * to the presenter's queryShelf. The answer comes back through onShelfResult, which sets the page
 * title to the shelf code and hands the shelf to the shelf layout. The zoom area is sized before
 * the query is sent.
 */
package com.norbenix.retail31.ui.activity;

import android.util.Size;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.ShelfPageBinding;
import app.di2.AppComponent;
import app.di2.QueryShelfComponent;
import app.inject.ReceiptModule;
import app.util.DeviceUtils;

import com.norbenix.retail31.mvp.model.entity.Shelf;
import com.norbenix.retail31.mvp.presenter.QueryShelfPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.ShelfView;
import com.norbenix.retail31.R;

public class QueryShelfActivity extends BaseActivity<QueryShelfPresenter> implements ShelfView {

    /**
     * Read from the "shelfId" extra and null if that extra is absent. Later written onto the shelf
     * that the presenter returns.
     */
    private String shelfCode;

    private ShelfPageBinding binding;

    @Override
    public View bindView() {
        binding = ShelfPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        shelfCode = getIntent().getStringExtra("shelfId");
        Size size = DeviceUtils.getScreenSize(this);
        int height = getResources().getDimensionPixelSize(R.dimen.def_62);
        // The zoom area takes the full screen width and a fixed dimension resource as its height.
        binding.zoomLayout.setLayoutParams(new LinearLayout.LayoutParams(size.getWidth(), height));
        mPresenter.queryShelf(shelfCode);
    }

    @Override
    public void onShelfResult(Shelf shelf) {
        binding.titleView.setTitle(shelf.getShelfCode());
        // Overwrites the returned shelf's id with the id that was queried, so the layout sees the
        // requested id.
        shelf.setId(shelfCode);
        binding.shelfLayout.setShelf(shelf);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        QueryShelfComponent.builder()
                .appComponent(appComponent)
                .module(new ReceiptModule(this))
                .build()
                .inject(this);
    }
}
