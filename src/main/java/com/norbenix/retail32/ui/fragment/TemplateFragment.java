/*
 * Lists the templates of one type in a refreshable list with a search box. It reloads through the
 * presenter when it starts, on pull-to-refresh and on every change of the query text. templateType
 * comes from the arguments written by newInstance. Selections made in the adapter go to a listener
 * the host registers, and getTheme returns the template currently selected in the adapter. Open
 * and close transitions use fade animations.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.TemplatePresenter;

import app.base.mvp.BaseFragment;

import app.di.TemplateComponent;

import app.di.modules.ScheduleHolder;

import app.di2.AppComponent;

import app.binding.SearchListBinding;

import app.ui2.TemplateAdapter;

import mvp.contract.tft.TemplateNameView;

public class TemplateFragment extends BaseFragment<TemplatePresenter> implements TemplateNameView {
    private SearchListBinding binding;
    private int templateType;
    public TemplateAdapter templateAdapter;
    /**
     * Must be set before the first selection, because the forwarding lambda in initData calls it
     * with no null check.
     */
    private TemplateAdapter.TemplateSelectListener onCheckChangeListener;

    public static TemplateFragment newInstance(int templateType) {
        Bundle args = new Bundle();
        args.putInt("templateType", templateType);
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void setOnCheckChangeListener(TemplateAdapter.TemplateSelectListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        TemplateComponent
                .builder()
                .appComponent(appComponent)
                .module(new ScheduleHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated from the fragment's own inflater instead of the inflater and
        // container passed in.
        binding = SearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void initData() {
        // Relies on the bundle attached by newInstance.
        templateType = getArguments().getInt("templateType");
        // The lambda reads the field when it is called, so the host may set the listener after
        // initData, as long as it does so before a selection.
        templateAdapter.setOnCheckChangeListener(templateModel -> onCheckChangeListener.onTemplateSelected(templateModel));
        binding.listView.setAdapter(templateAdapter);
        // Pull-to-refresh reloads the same template type.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.loadTemplates(templateType));
        binding.edInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; the list has already
                // been reloaded as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit triggers a reload; getTemplateName exposes the current query text.
                mPresenter.loadTemplates(templateType);
                return true;
            }
        });
        mPresenter.loadTemplates(templateType);
    }

    public TemplateViewModel getTheme() {
        return templateAdapter.getSelectedTemplate();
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
    public String getTemplateName() {
        return binding.edInput.getQuery().toString();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Open and close transitions both fade the entering fragment in and the leaving one out.
        // Any other transit falls back to the default.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_out);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            return enter ? AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_in) : AnimationUtils.loadAnimation(getContext(), R.anim.fragment_fade_out);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
