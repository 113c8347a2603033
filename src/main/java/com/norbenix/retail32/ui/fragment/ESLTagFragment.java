/*
 * Home screen for ESL tag work, made of twelve section tiles and a corner view that each open an
 * activity, above a pull-to-refresh task list backed by an injected EslTaskAdapter. initData wires
 * all thirteen click targets to viewClick, attaches the adapter, and loads tags at once only when
 * AppConfig holds a shop code. presenter.loadTags runs from that first load, from a pull to
 * refresh, and from a Message whose what is 0 passed to setData. showLoading, hideLoading and
 * showEmpty drive the refresh spinner and swap the empty image for the list, and each returns
 * early when destroyBinding has already cleared the binding.
 */
package com.norbenix.retail32.ui.fragment;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.EslTaskAdapter;

import app.base.mvp.BaseFragment;
import app.binding.ScanPageBinding;
import app.core.AppConfig;
import app.di.ESLTagComponent;
import app.di.modules.ChannelHolder;
import app.di2.AppComponent;

import com.norbenix.retail31.ui.activity.BindActivity;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import com.norbenix.retail31.ui.activity.GroupBindActivity;
import com.norbenix.retail31.ui.activity.NFCActivity;
import com.norbenix.retail31.ui.activity.OutOfStockActivity;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.QueryTagActivity;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.activity.TagRemoveActivity;
import com.norbenix.retail31.ui.activity.UnbindActivity;
import com.norbenix.retail32.mvp.presenter.ESLTagHomePresenter;
import com.norbenix.retail32.ui.activity.ESLTaskActivity;

import javax.inject.Inject;

import mvp.contract.tft.EmptyView;
import com.norbenix.retail32.R;

public class ESLTagFragment extends BaseFragment<ESLTagHomePresenter> implements EmptyView {
    private ScanPageBinding binding;

    /**
     * Filled in by ESLTagFragment_MembersInjector, and it must be set before initData attaches it
     * to the list.
     */
    @Inject
    public EslTaskAdapter taskAdapter;

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = ScanPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void hideLoading() {
        if (binding == null) {
            return;
        }

        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        binding.section3.setOnClickListener(this::viewClick);
        binding.section11.setOnClickListener(this::viewClick);
        binding.section5.setOnClickListener(this::viewClick);
        binding.section6.setOnClickListener(this::viewClick);
        binding.section10.setOnClickListener(this::viewClick);
        binding.section1.setOnClickListener(this::viewClick);
        binding.section9.setOnClickListener(this::viewClick);
        binding.section2.setOnClickListener(this::viewClick);
        binding.section8.setOnClickListener(this::viewClick);
        binding.section7.setOnClickListener(this::viewClick);
        binding.section4.setOnClickListener(this::viewClick);
        binding.section12.setOnClickListener(this::viewClick);

        binding.cornerView.setOnClickListener(this::viewClick);

        binding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.loadTags();
        });

        binding.recyclerView.setAdapter(this.taskAdapter);

        // With no shop code the list starts unloaded, but a pull to refresh or a what-0 message
        // still calls loadTags.
        if (!TextUtils.isEmpty(AppConfig.shopCode)) {
            mPresenter.loadTags();
        }
    }

    /**
     * The message goes to the base class first, and only what == 0 triggers a reload here.
     */
    @Override
    public void setData(Message data) {
        super.setData(data);
        if (data.what == 0) {
            mPresenter.loadTags();
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        ESLTagComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ChannelHolder(this))
                .build().inject(this);
    }

    /**
     * When empty is true, the placeholder image replaces the list. When it is false, the list is
     * shown again and the image is hidden.
     */
    @Override
    public void showEmpty(boolean empty) {
        if (binding == null) {
            return;
        }

        if (empty) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * Two tiles open BindActivity with open_menu set to 0 (section3) or 3 (section1). Two others
     * open QueryGoodsActivity with a true LED flag (section11) or MODIFY flag (section5). Every
     * other id starts its activity without extras, and an id not listed does nothing.
     */
    public void viewClick(View view) {
        if (view.getId() == R.id.section3) {
            Intent intent = new Intent(mContext, BindActivity.class);
            intent.putExtra("open_menu", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.section11) {
            Intent intent = new Intent(getContext(), QueryGoodsActivity.class);
            intent.putExtra("LED", true);
            startActivity(intent);
        } else if (view.getId() == R.id.section5) {
            Intent intent = new Intent(mContext, QueryGoodsActivity.class);
            intent.putExtra("MODIFY", true);
            startActivity(intent);
        } else if (view.getId() == R.id.section6) {
            startActivity(GroupBindActivity.class);
        } else if (view.getId() == R.id.section10) {
            startActivity(UnbindActivity.class);
        } else if (view.getId() == R.id.section1) {
            Intent intent = new Intent(mContext, BindActivity.class);
            intent.putExtra("open_menu", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.section9) {
            startActivity(TagRemoveActivity.class);
        } else if (view.getId() == R.id.section2) {
            startActivity(CustomPushActivity.class);
        } else if (view.getId() == R.id.section8) {
            startActivity(OutOfStockActivity.class);
        } else if (view.getId() == R.id.section7) {
            startActivity(NFCActivity.class);
        } else if (view.getId() == R.id.section4) {
            startActivity(QueryTagActivity.class);
        } else if (view.getId() == R.id.section12) {
            startActivity(TagActivity.class);
        } else if (view.getId() == R.id.corner_view) {
            startActivity(ESLTaskActivity.class);
        }

    }
}
