/*
 * Shows the templates of one theme in a swipeable pager, lists the selected template's goods
 * count, size and open size, and lets the user pick a shop area from a bottom sheet. The theme id
 * and category come from the arguments written by newInstance and are read in initData; setThemeId
 * can replace them later, and both paths end by asking the presenter to load templates. initData
 * uses both the injected adapter and the presenter, so setupComponent has to have injected them
 * first. The chosen area is kept as the tag of textView3 and read back by getAreaId. submit asks
 * the presenter to switch theme, and switchThemeSuccess then shows a dialog that closes the
 * activity.
 */
package com.norbenix.retail32.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.ShopTemplatePresenter;

import java.util.List;

import app.base.mvp.BaseFragment;

import app.di.ShopTemplateComponent;

import app.di.modules.SearchModule;

import app.di2.AppComponent;

import app.binding.CornerCardBinding;

import app.dialog.ResultDialog;

import app.ui2.TemplatePreviewAdapter;

import mvp.contract.tft.ThemeAreaView;

public class ShopTemplateFragment extends BaseFragment<ShopTemplatePresenter> implements ThemeAreaView {
    /**
     * Set in bindView and cleared in destroyBinding; every view access in this class goes through
     * it.
     */
    private CornerCardBinding binding;
    private int id;
    private String category;
    /**
     * Assigned by ShopTemplateFragment_MembersInjector.injectTemplateAdapter; it supplies the
     * pager pages and receives the theme id.
     */
    public TemplatePreviewAdapter templateAdapter;

    /**
     * The keys "id" and "category" must match the ones initData reads back.
     */
    public static ShopTemplateFragment newInstance(int id, String category) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("category", category);
        ShopTemplateFragment fragment = new ShopTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        binding = CornerCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void destroyBinding() {
        binding = null;
    }

    @Override
    public void initData() {
        // Relies on the bundle attached by newInstance.
        Bundle bundle = getArguments();
        id = bundle.getInt("id");
        category = bundle.getString("category");
        binding.textView2.setText(category);
        templateAdapter.setThemeId(id);
        binding.viewPager.setAdapter(templateAdapter);
        binding.imageStart.setOnClickListener(view -> viewClick(view));
        binding.imageEnd.setOnClickListener(view -> viewClick(view));
        binding.linearCornerLayout.setOnClickListener(view -> viewClick(view));
        // Each page change refreshes the detail texts from the template at that adapter position.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TemplateViewModel template = templateAdapter.getTemplate(position);
                updateTemplate(template);
            }
        });
        // Runs after id and category are stored, since getThemeId and getCategory return those
        // fields.
        mPresenter.loadTemplates();
    }

    private void viewClick(View view) {
        if (view.getId() == R.id.imageButton) {
            // On the first page there is nothing to go back to, so the click is ignored.
            if (binding.viewPager.getCurrentItem() == 0) {
                return;
            }
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.imageEnd) {
            // For example, with 3 templates and current item 2, 2 + 1 == 3, so the pager stays on
            // the last page.
            if (binding.viewPager.getCurrentItem() + 1 == templateAdapter.getItemCount()) {
                return;
            }
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.linearCornerLayout) {
            // showAreaList is the view method that takes an area list and presents it for
            // selection.
            mPresenter.loadAreas();
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the component with a SearchModule wrapping this view, then injects the presenter
        // and the adapter.
        ShopTemplateComponent
                .builder()
                .appComponent(appComponent)
                .module(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getThemeId() {
        return id;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void showAreaList(List<AreaViewModel> areaModels) {
        // Counts entries whose id is 0; a non-zero count means an "all" entry is already present.
        long count = Stream.of(areaModels)
                .filter(item -> item.getId() == 0)
                .count();
        // Prepend an "all" entry with id 0 when the list has none
        if (count == 0) {
            AreaViewModel areaModel = new AreaViewModel();
            areaModel.setId(0);
            areaModel.setAreaName(getString(R.string.text_all_shop));
            // The entry is inserted at the front of the list it receives, so that list must be
            // mutable.
            areaModels.add(0, areaModel);
        }
        new BottomMenuSheetDialog<AreaViewModel>(mContext)
                .setTitle(getString(R.string.text_choose_shop))
                .setItems(areaModels)
                .setOnConfirmListener((index, item) -> {
                    // The name is shown, and the id goes into the tag so getAreaId can read it
                    // later.
                    binding.textView3.setText(item.getAreaName());
                    binding.textView3.setTag(item.getId());
                })
                .show();
    }

    @Override
    public int getAreaId() {
        // With no selection this returns 0, the same id as the "all" entry. Otherwise the boxed id
        // from the tag is turned into text and parsed back to an int.
        return binding.textView3.getTag() == null ? 0 : Integer.parseInt(binding.textView3.getTag().toString());
    }

    /**
     * Switches to another theme after the view exists. The adapter and the labels are updated
     * before templates are reloaded for the new id.
     */
    public void setThemeId(int id, String category) {
        this.id = id;
        templateAdapter.setThemeId(id);
        this.category = category;
        binding.textView2.setText(category);
        mPresenter.loadTemplates();
    }

    @Override
    public void updateTemplate(TemplateViewModel templateModel) {
        // For example, a goods count of 12 gives the goods label followed by "：12".
        binding.nameText.setText(TextUtils.concat(getString(R.string.text_goods), "：", String.valueOf(templateModel.getGoodsCount())));
        binding.textView4.setText(TextUtils.concat(getString(R.string.text_template_size), "：", templateModel.getWidth() + "x" + templateModel.getHeight()));
        // If either open dimension is 0, a dash placeholder replaces the "width x height" text.
        if (templateModel.getOpenWidth() == 0 || templateModel.getOpenHeight() == 0) {
            binding.priceText.setText(TextUtils.concat(getString(R.string.text_electric), ":--"));
        } else {
            binding.priceText.setText(TextUtils.concat(getString(R.string.text_electric), "：", templateModel.getOpenWidth() + "x" + templateModel.getOpenHeight()));
        }
    }

    public void submit() {
        mPresenter.switchTheme();
    }

    @Override
    public void switchThemeSuccess() {
        // Status 0 is passed with the success message. showNow adds the dialog at once, and
        // confirming finishes the hosting activity.
        new ResultDialog()
                .setStatus(0)
                .setMessage(getString(R.string.text_btn_switch_success))
                .setConfirmListener(view -> {
                    getActivity().finish();
                })
                .showNow(getParentFragmentManager(), "messageDialog");
    }

}
