/*
 * Shows the AP stations from StationPresenter in a list, loading once at start and again on each
 * pull-to-refresh. The refresh spinner follows the presenter's loading state. The adapter comes
 * from setupComponent's injection, which uses a StationModule bound to this screen.
 */
package com.norbenix.retail31.ui.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshList3Binding;
import app.di2.AppComponent;
import app.di2.StationComponentBuilder;
import app.inject.StationModule;

import com.norbenix.retail31.mvp.presenter.StationPresenter;
import com.norbenix.retail31.ui.adapter.StationAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.ApStatusView;

public class StationActivity extends BaseActivity<StationPresenter> implements ApStatusView {

    private RefreshList3Binding binding;
    public StationAdapter stationAdapter;

    @Override
    public View bindView() {
        binding = RefreshList3Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        // The adapter is attached before the first load starts.
        binding.recyclerView.setAdapter(stationAdapter);

        mPresenter.loadApStations();

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadApStations();
            }
        });

    }

    @Override
    public String getApStatus() {
        // The presenter always receives an empty status string from this screen.
        return "";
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
    public void setupComponent(AppComponent mainComponent) {
        StationComponentBuilder
                .builder()
                .appComponent(mainComponent)
                .module(new StationModule(this))
                .build()
                .inject(this);
    }

}
