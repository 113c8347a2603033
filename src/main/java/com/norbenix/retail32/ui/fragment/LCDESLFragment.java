/*
 * Serves as a menu panel in which each clickable tile opens a related activity and the theme list
 * opens a template screen. A player plan summary shows the plan count plus up to four preview
 * images. themeAdapter is injected through setupComponent and must be set before initData attaches
 * it. initData asks LCDESLPresenter for templates and, when a shop code is set, for player plans.
 * refresh and a message with what 0 reload the plans, and the presenter returns them through
 * showPlayerPlanList.
 */
package com.norbenix.retail32.ui.fragment;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui2.ThemeAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.mvp.presenter.LCDESLPresenter;
import com.norbenix.retail32.ui.activity.DeviceContentEditActivity;
import com.norbenix.retail32.ui.activity.DeviceTemplateActivity;
import com.norbenix.retail32.ui.activity.GoodsResourcesActivity;
import com.norbenix.retail32.ui.activity.HolidayActivity;
import com.norbenix.retail32.ui.activity.PlayerPlanActivity;
import com.norbenix.retail32.ui.activity.PlayerPlanListActivity;
import com.norbenix.retail32.ui.activity.ShopTemplateActivity;
import com.norbenix.retail32.ui.activity.TFTBindActivity;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;

import app.di.LCDESLFragmentComponent;

import app.core.AppConfig;

import app.binding.ScrollPanelBinding;

import app.di2.AppComponent;

import java.util.List;

import app.di.modules.ListModule;

import app.base.mvp.BaseFragment;

import mvp.contract.tft.PlayerPlanView;

public class LCDESLFragment extends BaseFragment<LCDESLPresenter> implements PlayerPlanView {

	/**
	 * Public so LCDESLFragment_MembersInjector can assign it.
	 */
	public ThemeAdapter themeAdapter;

	private ScrollPanelBinding binding;

	@Override
	public View bindView(LayoutInflater inflater, ViewGroup container) {
		binding = ScrollPanelBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void destroyBinding() {
		binding = null;
	}

	@Override
	public void initData() {
		binding.tableView.setAdapter(themeAdapter);

		binding.bodyLayout.setOnClickListener(this::viewClick);
		binding.middleLayout.setOnClickListener(this::viewClick);
		binding.contentLayout.setOnClickListener(this::viewClick);
		binding.mainTitleLayout.setOnClickListener(this::viewClick);
		binding.dataLayout.setOnClickListener(this::viewClick);
		binding.ll.setOnClickListener(this::viewClick);
		binding.contentLayout2.setOnClickListener(this::viewClick);
		binding.mainLayout.setOnClickListener(this::viewClick);
		binding.noticeTxt.setOnClickListener(this::viewClick);
		binding.headerLayout.setOnClickListener(this::viewClick);
		binding.bottomLay.setOnClickListener(this::viewClick);
		binding.moreProgress.setOnClickListener(this::viewClick);

		themeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ThemeViewModel>() {
			@Override
			public void onItemClick(ThemeViewModel bean, int position) {
				// openPager 1 plus the theme's id and category are passed to ShopTemplateActivity.
				Intent intent = new Intent(mContext, ShopTemplateActivity.class);
				intent.putExtra("openPager", 1);
				intent.putExtra("themeId", bean.getId());
				intent.putExtra("category", bean.getCategory());
				startActivity(intent);
			}
		});

		mPresenter.loadTemplates();

		// Without a shop code only the templates load here, though refresh still asks for plans.
		if (!TextUtils.isEmpty(AppConfig.shopCode)) {
			mPresenter.loadPlayerPlans();
		}
	}

	public void refresh() {
		mPresenter.loadPlayerPlans();
	}

	/**
	 * Messages with what 0 reload the plan list; other values only reach the base class.
	 */
	@Override
	public void setData(Message data) {
		super.setData(data);
		if (data.what == 0) {
			mPresenter.loadPlayerPlans();
		}
	}

	private void viewClick(View view) {

		// Tiles that need no extras just pick a class, launched once at the end; ids that match
		// nothing do nothing.
		Class<?>cls = null;

		if (view.getId() == R.id.first_row) {
			cls = TFTBindActivity.class;
		} else if (view.getId() == R.id.noticeView) {
			cls = HolidayActivity.class;
		} else if (view.getId() == R.id.footerRow) {
			cls = DeviceTemplateActivity.class;
		} else if (view.getId() == R.id.header_corner) {
			cls = TFTUnbindActivity.class;
		} else if (view.getId() == R.id.fourthCorner) {
			cls = GoodsResourcesActivity.class;
		} else if (view.getId() == R.id.firstRow) {
			// DeviceType is 0 when AppConfig.pageCount is 2, else 1; this branch and the next
			// build their own Intent and return early.
			Intent intent = new Intent(mContext, TFTConfigActivity.class);
			if (AppConfig.pageCount == 2) {
				intent.putExtra("DeviceType", 0);
			} else {
				intent.putExtra("DeviceType", 1);
			}
			startActivity(intent);
			return;
		} else if (view.getId() == R.id.thirdRow) {
			Intent intent = new Intent(mContext, QueryGoodsActivity.class);
			intent.putExtra("MODIFY", true);
			startActivity(intent);
			return;
		} else if (view.getId() == R.id.middleConstraint || view.getId() == R.id.overlayLayout) {
			cls = ShopTemplateActivity.class;
		} else if (view.getId() == R.id.topConstraint) {
			cls = DeviceContentEditActivity.class;
		} else if (view.getId() == R.id.rightCorner) {
			cls = PlayerPlanActivity.class;
		} else if (view.getId() == R.id.nbLabelList) {
			cls = PlayerPlanListActivity.class;
		}

		if (cls != null) {
			startActivity(cls);
		}
	}

	@Override
	public void setupComponent(AppComponent appComponent) {
		LCDESLFragmentComponent.builder()
				.appComponent(appComponent)
				.module(new ListModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showPlayerPlanList(List<PlayerLists> items) {
		// The result can arrive after destroyBinding has cleared the view, in which case it is
		// dropped.
		if (binding == null) {
			return;
		}

		// Shows the full count even when more than four plans exist. Example: two plans show 2,
		// fill suggestion and suggestion2 and hide the other two.
		binding.titleRightTxt.setText(String.valueOf(items.size()));

		loadImage(binding.suggestion, items, 0);
		loadImage(binding.suggestion2, items, 1);
		loadImage(binding.suggestion3, items, 2);
		loadImage(binding.suggestion4, items, 3);
	}

	/**
	 * Shows the image of the plan at index, or hides the view when the list is too short; extend
	 * is taken as a server path appended to AppConfig.baseUrl.
	 */
	private void loadImage(ImageView imageView, List<PlayerLists> items, int index) {
		if (items.size() <= index) {
			imageView.setVisibility(View.GONE);
			return;
		}

		imageView.setVisibility(View.VISIBLE);
		String url = items.get(index).getExtend();

		Glide.with(mContext)
				.load(TextUtils.concat(AppConfig.baseUrl, url))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.mipmap.template_placeholder)
				.error(R.drawable.img_no_picture)
				.into(imageView);
	}
}
