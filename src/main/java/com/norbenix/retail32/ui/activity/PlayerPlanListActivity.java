/*
 * Shows a paged list of player plans, filtered by one of three tabs, with data loaded through the
 * injected presenter. onPermissionComplete wires up the title bar, list, pull-to-refresh and tabs,
 * then requests the first page. Each tab change reloads from the first page, and getStatus turns
 * the selected tab into a status code. Clicking a plan opens the video viewer with every entry in
 * its player lists, while the off-shelf action asks for confirmation before the presenter deletes
 * the plan. Both mPresenter and playerPlanListAdapter must be set by setupComponent's injection
 * before onPermissionComplete uses them.
 */
package com.norbenix.retail32.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.binding.PlayerPlanListBinding;
import app.di.PlayerPlanListActivityComponent;
import app.di.modules.PlayerHolder;
import app.di2.AppComponent;
import app.dialog.ConfirmDialog;
import com.annimon.stream.Stream;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import com.norbenix.retail32.mvp.presenter.PlayerPlanListPresenter;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;
import com.google.android.material.tabs.TabLayout;

import app.core.AppConfig;
import contract.VideoViewerContract;
import mvp.contract.tft.StatusView;
import viewer.VideoViewerOptions;

/**
 * 轮播计划页面
 */
public class PlayerPlanListActivity extends BaseActivity<PlayerPlanListPresenter> implements StatusView, TitleView.TitleClickListener {
    /**
     * Public so that PlayerPlanListActivity_MembersInjector can assign it directly; it is never
     * created in this class.
     */
    public PlayerPlanListAdapter playerPlanListAdapter;
    //视图绑定
    private PlayerPlanListBinding binding;

    /**
     * Maps tab position to status: 0 (live) gives 0, 1 (over) gives 3, 2 (off) gives -1, and any
     * other value, including -1 when no tab is selected, falls back to 0.
     */
    @Override
    public int getStatus() {
        if (this.binding.tabLayout.getSelectedTabPosition() == 0) {
            return 0;
        } else if (this.binding.tabLayout.getSelectedTabPosition() == 1) {
            return 3;
        } else if (this.binding.tabLayout.getSelectedTabPosition() == 2) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the activity component from the app component and a PlayerHolder module wrapping
        // this activity, then injects the presenter and adapter.
        PlayerPlanListActivityComponent.builder().appComponent(appComponent).module(new PlayerHolder(this)).build().inject(this);
    }

    @Override
    public View bindView() {
        // Every other method reads binding, so this must run before any of them.
        binding = PlayerPlanListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.titleView.setOnTitleClickListener(this);

        binding.recyclerView.setAdapter(playerPlanListAdapter);
        // Scrolling to the end asks for the next page, while pull-to-refresh restarts from the
        // first page.
        binding.recyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadFirstPage());

        // The order of these tabs is what getStatus relies on, so reordering them means changing
        // its position-to-status mapping too.
        String[] tabs = new String[]{getString(R.string.live_plan), getString(R.string.over_plan), getString(R.string.off_plan)};
        for (String tab : tabs) {
            TabLayout.Tab tabItem = this.binding.tabLayout.newTab();
            tabItem.setText(tab);
            this.binding.tabLayout.addTab(tabItem);
        }
        // TabLayout selects the first tab added, but this listener is registered only after all
        // tabs exist, so building the tabs triggers no load; the explicit loadFirstPage at the end
        // does the initial one.
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPresenter.loadFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        this.playerPlanListAdapter.setOnOffShelfListener(this::showOffShelf);
        // The three arrays are built from the same list in the same order, so index i in urls,
        // thumbnails and types always describes the same entry; url and extend paths are prefixed
        // with AppConfig.baseUrl.
        this.playerPlanListAdapter.setOnItemClickListener((model, position) -> {
            VideoViewerOptions request = new VideoViewerOptions();
            request.setTitle(model.getTitle());
            request.setResourceId(0);
            String[] urls = Stream.of(model.getPlayerLists())
                    .map(lists -> TextUtils.concat(AppConfig.baseUrl, lists.getUrl()))
                    .toArray(String[]::new);
            String[] extends_ = Stream.of(model.getPlayerLists())
                    .map(lists -> TextUtils.concat(AppConfig.baseUrl, lists.getExtend()))
                    .toArray(String[]::new);
            Integer[] types = Stream.of(model.getPlayerLists())
                    .map(PlayerLists::getResType)
                    .toArray(Integer[]::new);
            request.setUrls(urls);
            request.setThumbnails(extends_);
            request.setResTypes(types);
            request.setResourcePreview(false);

            // The launcher is a field initializer, which the Activity Result API needs because
            // registration must happen before the activity starts; its result callback ignores
            // whatever the viewer returns.
            videoViewerLauncher.launch(request);
        });
        // Initial load for the first tab, which TabLayout selected when the tabs were added.
        mPresenter.loadFirstPage();
    }

    @Override
    public void onLeftClick(View v) {
        // Left title button closes the screen; the right one opens PlayerPlanActivity.
        finish();
    }

    @Override
    public void onRightClick(View v) {
        startActivity(PlayerPlanActivity.class);
    }

    @Override
    public void loadingMoreComplete() {
        // The empty view is shown only when the adapter holds no items once a load finishes.
        binding.emptyView.setVisibility(playerPlanListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        binding.recyclerView.loadMoreComplete();
    }

    //region 下架计划
    private void showOffShelf(PlayerPlanViewModel model) {
        // The plan is deleted by id only if the user confirms; dismissing the dialog does nothing.
        new ConfirmDialog()
                .setTitle(getString(R.string.do_you_want_to_unshelf))
                .setConfirmButton(getString(R.string.cloud_enter), v -> mPresenter.deletePlan(model.getId()))
                .showNow(getSupportFragmentManager(), "confirmDialog");
    }
    // endregion

    /* 调用播放器播放视频 */
    private final ActivityResultLauncher<VideoViewerOptions> videoViewerLauncher = registerForActivityResult(new VideoViewerContract(), integer -> {
    });

    /**
     * An empty array: this screen asks for no runtime permissions.
     */
    @Override
    public String[] getPermission() {
        return new String[0];
    }
}
