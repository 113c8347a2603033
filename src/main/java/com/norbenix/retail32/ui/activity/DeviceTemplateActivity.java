/*
 * Runs a two-step flow. First the user picks a theme in ThemeFragment, held in templateFragment
 * under the "template" tag. Then DeviceTemplateFragment is built from that theme's category and
 * preview. btnModify advances past the template step once a theme is chosen, and afterwards
 * forwards its clicks to DeviceTemplateFragment. The title's left action and the back key return
 * to the template step or finish. switchMenu adds each fragment once and then only hides and shows
 * them.
 */
package com.norbenix.retail32.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.mvp.BaseFragment;
import app.binding.TitleButtonBinding;
import app.ui2.ThemeAdapter;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import com.norbenix.retail32.ui.fragment.DeviceTemplateFragment;
import com.norbenix.retail32.ui.fragment.ThemeFragment;
import com.norbenix.retail32.R;

public class DeviceTemplateActivity extends SuperActivity implements TitleView.TitleClickListener, ThemeAdapter.ThemeCheckListener {

    private TitleButtonBinding binding;

    /**
     * Either "template" or "deviceTemplate" once onPermissionComplete has run.
     */
    private String showTag;

    private ThemeFragment templateFragment;

    private DeviceTemplateFragment deviceTemplateFragment;

    /**
     * Set when leaving the template step. switchMenu("deviceTemplate") reads its category and
     * preview, so it must be non-null first.
     */
    private ThemeViewModel theme;

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = TitleButtonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.widgetTitle.setOnTitleClickListener(this);
        switchMenu("template");
        binding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if ("template".equals(showTag)) {
                    theme = templateFragment.getTheme();
                    // With no theme selected, the click is ignored and the template step stays
                    // visible.
                    if (theme == null) {
                        return;
                    }
                    binding.btnModify.setText(getString(R.string.finish_step));
                    switchMenu("deviceTemplate");
                } else {
                    // Any other state is "deviceTemplate", which switchMenu reaches only after
                    // creating deviceTemplateFragment, so the fragment exists here.
                    deviceTemplateFragment.viewClick(v);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The first event of a back press is routed to onLeftClick and consumed; key repeats go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onLeftClick(null);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void OnCheckChange(final int position) {
        // Any checked theme enables btnModify; the position is not used.
        binding.btnModify.setEnabled(true);
    }

    @Override
    public void onLeftClick(final View v) {
        // Stepping back restores the "next step" label that the forward click replaced with
        // "finish".
        if ("deviceTemplate".equals(showTag)) {
            binding.btnModify.setText(R.string.next_step);
            switchMenu("template");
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
        if ("template".equals(tag)) {
            // Fragments are created and added only once; later visits reuse the instance, so the
            // chosen theme stays selected.
            if (templateFragment == null) {
                templateFragment = ThemeFragment.newInstance();
                templateFragment.setOnCheckChangeListener(this);
                fragmentTransaction.add(R.id.container, templateFragment, "template");
            }
            fragment = templateFragment;
        } else if ("deviceTemplate".equals(tag)) {
            if (deviceTemplateFragment == null) {
                deviceTemplateFragment = DeviceTemplateFragment.newInstance(theme.getCategory(), theme.getPreview());
                fragmentTransaction.add(R.id.container, deviceTemplateFragment, "deviceTemplate");
            } else {
                deviceTemplateFragment.updateTheme(theme.getCategory(), theme.getPreview());
            }
            fragment = deviceTemplateFragment;
        }

        // An unknown tag commits an empty transaction.
        if (fragment == null) {
            fragmentTransaction.commit();
        } else {
            // 先隐藏当前所有 Fragment
            Stream.of(manager.getFragments())
                    .forEach(fragmentTransaction::hide);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.show(fragment);
            // All fragments were hidden in this same transaction, so only the target ends up
            // visible.
            fragmentTransaction.commit();
        }
    }
}
