/*
 * Shows themes in a staggered list that supports pull-to-refresh, loading more pages and keyword
 * search, all driven by the presenter. The presenter is asked to refresh when the fragment starts,
 * on pull, on every text change and on an empty submit. Reaching the end of the list asks it for
 * the next page, and loadingMoreComplete ends that load-more state. Theme selections in the
 * adapter are forwarded by index to a listener the host registers, and getTheme returns the
 * adapter's selected theme.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.mvp.presenter.HolidayTemplatePresenter;

import app.base.mvp.BaseFragment;

import app.di.ThemeComponent;

import app.di.modules.TrackHolder;

import app.di2.AppComponent;

import app.binding.StaggerSearchBinding;

import app.ui2.ThemeAdapter;

import mvp.contract.tft.KeywordView;

public class ThemeFragment extends BaseFragment<HolidayTemplatePresenter> implements KeywordView {
    /**
     * Set in bindView and cleared in destroyBinding.
     */
    private StaggerSearchBinding binding;
    /**
     * Assigned by ThemeFragment_MembersInjector.injectThemeAdapter.
     */
    public ThemeAdapter themeAdapter;
    /**
     * Must be set before the first check change, because the forwarding lambda calls it with no
     * null check.
     */
    private ThemeAdapter.ThemeCheckListener onCheckChangeListener;

    /**
     * The bundle is empty; nothing in this class reads arguments.
     */
    public static ThemeFragment newInstance() {
        Bundle args = new Bundle();
        ThemeFragment fragment = new ThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCheckChangeListener(ThemeAdapter.ThemeCheckListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        ThemeComponent
                .builder()
                .appComponent(appComponent)
                .module(new TrackHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = StaggerSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void initData() {
        // Forwards the index the adapter reports; the lambda reads the field at call time.
        themeAdapter.setOnCheckChangeListener(index -> onCheckChangeListener.OnCheckChange(index));
        binding.staggerRecyclerView.setAdapter(themeAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.refresh());
        // Scrolling to the end asks for the next page; loadingMoreComplete is the view method that
        // clears that state.
        binding.staggerRecyclerView.setOnLoadMoreListener(() -> mPresenter.loadNextPage());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit triggers a refresh and is consumed. A non-empty one returns
                // false, leaving SearchView's default handling, since the text change already
                // refreshed.
                if (TextUtils.isEmpty(query)) {
                    mPresenter.refresh();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit triggers a refresh; getKeyword exposes the current query text.
                mPresenter.refresh();
                return true;
            }
        });
        mPresenter.refresh();
    }

    public ThemeViewModel getTheme() {
        return themeAdapter.getSelectedTheme();
    }

    @Override
    public void showLoading() {
        // The refresh spinner serves as the loading indicator.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public String getKeyword() {
        return binding.searchView.getQuery().toString();
    }

    @Override
    public void loadingMoreComplete() {
        binding.staggerRecyclerView.loadMoreComplete();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Open and close transitions both fade the entering fragment in and the leaving one out;
        // other transits use the default.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_out);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_out);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
