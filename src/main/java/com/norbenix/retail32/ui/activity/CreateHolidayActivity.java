/*
 * Runs a two-step flow in one container. The user first picks a theme in ThemeFragment, then
 * continues in HolidayFragment, which is built from that theme's category and preview. The shared
 * button advances from the theme step and is handed to HolidayFragment afterwards. The title's
 * left action and the back key step back to the theme or close the screen. showTag records the
 * visible step, and switchMenu keeps both fragments alive, hiding one and showing the other.
 */
package com.norbenix.retail32.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.mvp.BaseFragment;
import app.binding.ButtonTitleBinding;
import app.ui2.ThemeAdapter;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.ui.fragment.HolidayFragment;
import com.norbenix.retail32.ui.fragment.ThemeFragment;
import com.norbenix.retail32.R;

public class CreateHolidayActivity extends SuperActivity implements TitleView.TitleClickListener, ThemeAdapter.ThemeCheckListener {

    private ButtonTitleBinding binding;

    /**
     * Either "theme" or "holiday" once onPermissionComplete has run; null before that.
     */
    private String showTag;

    private ThemeFragment themeFragment;

    private HolidayFragment holidayFragment;

    /**
     * Captured when leaving the theme step. switchMenu("holiday") reads its category and preview,
     * so it must be non-null before that call.
     */
    private ThemeViewModel theme;

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ButtonTitleBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.titleView.setOnTitleClickListener(this);
        switchMenu("theme");
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A null theme means nothing is selected, so the click is ignored and the theme
                // step stays visible.
                if ("theme".equals(showTag)) {
                    theme = themeFragment.getTheme();
                    if (theme == null) {
                        return;
                    }
                    binding.button.setText(R.string.finish_step);
                    switchMenu("holiday");
                } else if (holidayFragment != null) {
                    holidayFragment.viewClick(v);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first event of a back press is handled and consumed here; repeats from a held
        // key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onLeftClick(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void OnCheckChange(final int position) {
        // Any checked theme enables the button; the position itself is not used.
        binding.button.setEnabled(true);
    }

    @Override
    public void onLeftClick(final View v) {
        if ("holiday".equals(showTag)) {
            binding.button.setText(R.string.next_step);
            switchMenu("theme");
        } else {
            finish();
        }
    }

    @Override
    public void onRightClick(final View v) {

    }

    private void switchMenu(final String tag) {
        this.showTag = tag;
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = manager.beginTransaction();
        BaseFragment fragment = null;
        if ("theme".equals(tag)) {
            // Each fragment is created and added only once; later visits reuse the same instance,
            // so the theme selection survives a step back.
            if (themeFragment == null) {
                themeFragment = ThemeFragment.newInstance();
                themeFragment.setOnCheckChangeListener(this);
                fragmentTransaction.add(R.id.container, themeFragment, "theme");
            }
            fragment = themeFragment;
        } else if ("holiday".equals(tag)) {
            if (holidayFragment == null) {
                holidayFragment = HolidayFragment.newInstance(theme.getCategory(), theme.getPreview());
                fragmentTransaction.add(R.id.container, holidayFragment, "holiday");
            } else {
                holidayFragment.updateTheme(theme.getCategory(), theme.getPreview());
            }
            fragment = holidayFragment;
        }

        // An unknown tag still commits the begun transaction, which then adds and shows nothing.
        if (fragment == null) {
            fragmentTransaction.commit();
        } else {
            // 先隐藏当前所有 Fragment
            Stream.of(manager.getFragments())
                    .forEach(fragmentTransaction::hide);
            // Because every fragment in the manager is hidden in this same transaction, only the
            // chosen fragment is visible afterwards.
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.show(fragment);
            fragmentTransaction.commit();
        }
    }
}
