/*
 * Two-step template center that shows two fragments in one container. In step one, ThemeFragment
 * (tag "template") picks a theme, and the action button stores it and moves to step two,
 * ShopTemplateFragment (tag "shopTemplate"), where the same button calls submit. showTag records
 * which step is visible and drives both the action button and back navigation. Starting with
 * KEY_OPEN_FRAGMENT set to 1, plus "themeId" and "category" extras, skips step one, and back then
 * closes the screen.
 */
package com.norbenix.retail32.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.mvp.BaseFragment;
import app.binding.ButtonTitle2Binding;
import com.annimon.stream.Stream;
import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.ui.fragment.ShopTemplateFragment;
import com.norbenix.retail32.ui.fragment.ThemeFragment;


/**
 * 模板中心
 */
public class ShopTemplateActivity extends SuperActivity implements TitleView.TitleClickListener {
    //region 定义参数Key
    public static final String KEY_OPEN_FRAGMENT = "openPager";
    //endregion

    //region Fields
    private ButtonTitle2Binding binding;
    /**
     * Both fragments are created on first use in switchMenu and kept afterwards, so moving between
     * steps reuses them.
     */
    private ThemeFragment templateFragment;
    private ShopTemplateFragment shopTemplateFragment;

    /**
     * Must be non-null before switching to "shopTemplate", because switchMenu reads its id and
     * category; it comes from the intent extras or from templateFragment.getTheme().
     */
    private ThemeViewModel theme;
    private String showTag;
    /**
     * 0 starts at theme selection and 1 starts at the shop template step; any other value still
     * opens "shopTemplate", but without a theme.
     */
    private int openPage = 0;
    //endregion

    @Override
    public void onPermissionComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            openPage = intent.getIntExtra(KEY_OPEN_FRAGMENT, 0);
            // Builds the theme from the extras, with themeId defaulting to 0, and labels the
            // action button Save, since step one is skipped.
            if (openPage == 1) {
                String category = intent.getStringExtra("category");
                int themeId = intent.getIntExtra("themeId", 0);
                this.theme = new ThemeViewModel();
                this.theme.setId(themeId);
                this.theme.setCategory(category);
                binding.actionButton.setEnabled(true);
                binding.actionButton.setText(R.string.cloud_save);
            }
        }
        binding.titleView.setOnTitleClickListener(this);
        // For openPage 0 this shows step one; for any other value it shows step two.
        switchMenu(openPage == 0 ? "template" : "shopTemplate");
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In step one, a null theme means nothing is chosen yet, so the button does
                // nothing.
                if ("template".equals(showTag)) {
                    theme = templateFragment.getTheme();
                    if (theme == null) {
                        return;
                    }
                    binding.actionButton.setText(R.string.cloud_save);
                    switchMenu("shopTemplate");
                } else {
                    shopTemplateFragment.submit();
                }
            }
        });
    }

    @Override
    public View bindView() {
        binding = ButtonTitle2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onLeftClick(View v) {
        // Back from step two returns to step one only when the screen began there, and resets the
        // button label to Continue; in every other case the activity closes.
        if (openPage == 0 && "shopTemplate".equals(showTag)) {
            binding.actionButton.setText(R.string.continue_string);
            switchMenu("template");
            return;
        }
        finish();
    }

    @Override
    public void onRightClick(View v) {
    }

    private void switchMenu(String menuName) {
        this.showTag = menuName;
        BaseFragment showFragment = null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // One transaction collects the add, hide and show calls so that they commit together.
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        if ("template".equals(menuName)) {
            // Added under the same tag as the menu name, so the fragment manager can find it by
            // that tag.
            if (templateFragment == null) {
                templateFragment = ThemeFragment.newInstance();
                templateFragment.setOnCheckChangeListener(this::OnCheckChange);
                fragmentTransaction.add(R.id.container, templateFragment, "template");
            }
            showFragment = templateFragment;
        } else if ("shopTemplate".equals(menuName)) {
            if (shopTemplateFragment == null) {
                shopTemplateFragment = ShopTemplateFragment.newInstance(theme.getId(), theme.getCategory());
                fragmentTransaction.add(R.id.container, shopTemplateFragment, "shopTemplate");
            } else {
                // The existing fragment is reused and given the newly chosen theme id and
                // category.
                shopTemplateFragment.setThemeId(theme.getId(), theme.getCategory());
            }
            showFragment = shopTemplateFragment;
        }

        // An unknown menu name commits an empty transaction and changes nothing on screen.
        if (showFragment == null) {
            fragmentTransaction.commit();
            return;
        }

        // Hides every fragment the manager already holds; a fragment added in this transaction is
        // not in that list yet, and the show call that comes after the hides keeps the target
        // visible.
        Stream.of(supportFragmentManager.getFragments()).forEach(fragmentTransaction::hide);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.show(showFragment);
        fragmentTransaction.commit();
    }

    /**
     * 主题选择时触发
     */
    public void OnCheckChange(int themeId) {
        // Any theme selection just enables the action button; the id is read later through
        // templateFragment.getTheme().
        binding.actionButton.setEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key press follows the same step logic as the title's left button and is
        // consumed; auto-repeat events from a held key fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Passing null is harmless because onLeftClick never reads its view argument.
            onLeftClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
