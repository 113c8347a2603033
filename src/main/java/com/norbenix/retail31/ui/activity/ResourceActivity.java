/*
 * Lets the user pick a resource from a two-column grid and returns it to the caller. The presenter
 * reads three filters: the type from the launching intent (getResType), the class from the
 * selected tab (getResClassId), and the typed name (getResName). onResourceClass builds the tabs
 * with a leading "all" tab. Selecting a tab, searching or refreshing calls loadPage(1), and
 * scrolling to the end calls loadNextPage. Tapping a resource with status 1 finishes with
 * RESULT_OK, carrying its url and original name as extras.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.SearchTabsBinding;
import app.di2.AppComponent;
import app.di2.ResourceComponent;
import app.inject.ResourceModule;

import com.annimon.stream.Stream;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.presenter.ResourcePresenter;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import contract.ResourceView;

import java.util.List;

public class ResourceActivity extends BaseActivity<ResourcePresenter> implements ResourceView {

    public static final String KEY_RES_TYPE = "resType";

    public ResourceAdapter resourceAdapter;

    private SearchTabsBinding binding;

    /**
     * Set to -1 when the "resType" extra is missing. Stays 0 if the activity has no intent.
     */
    private int resType;

    @Override
    public View bindView() {
        binding = SearchTabsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            resType = intent.getIntExtra(KEY_RES_TYPE, -1);
        }
        binding.imageView.setOnClickListener(this::viewClick);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(resourceAdapter);
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadPage(1));
        // Returning true consumes the search action and reloads page 1. Other actions return
        // false.
        binding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.loadPage(1);
                return true;
            }
            return false;
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPresenter.loadPage(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        resourceAdapter.setOnItemClickListener((item, position) -> setResResult(item));
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        ResourceComponent.builder()
                .appComponent(appComponent)
                .module(new ResourceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResourceClass(List<ResourceClass> classes) {
        ResourceClass all = new ResourceClass();
        all.setClassName(getString(R.string.all));
        // Inserts the "all" entry at position 0 of the list the presenter passed in, so that list
        // itself changes.
        classes.add(0, all);
        Stream.of(classes).forEach(item -> {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(item.getClassName());
            // A tab gets a tag only when its class id is above 0. Untagged tabs, including "all",
            // map to class 0 in getResClassId.
            if (item.getId() > 0) {
                tab.setTag(item.getId());
            }
            binding.tabLayout.addTab(tab);
        });
    }

    @Override
    public int getResClassId() {
        int index = binding.tabLayout.getSelectedTabPosition();
        // With no selected tab the result is 0, the same as for the "all" tab.
        if (index == -1) return 0;
        TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
        if (tab.getTag() == null) return 0;
        // The tag holds the id from getId(), so toString and parseInt turn it back into an int;
        // for example, tag 7 gives 7.
        return Integer.parseInt(tab.getTag().toString());
    }

    @Override
    public String getResName() {
        return binding.editText.getText().toString();
    }

    @Override
    public int getResType() {
        return resType;
    }

    public void viewClick(View source) {
        // Only the image view's id finishes the activity. Other sources are ignored.
        if (source.getId() == R.id.imageView) {
            finish();
        }
    }

    private void setResResult(ResourceViewModel viewModel) {
        // Only status 1 can be picked. Any other status shows a short toast and keeps the picker
        // open.
        if (viewModel.getStatus() != 1) {
            Toast.makeText(this, R.string.resource_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // The caller reads the url from "SelectedValue" and the original name from
        // "SelectedValue_extend".
        intent.putExtra("SelectedValue", viewModel.getUrl());
        intent.putExtra("SelectedValue_extend", viewModel.getOriginalName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
