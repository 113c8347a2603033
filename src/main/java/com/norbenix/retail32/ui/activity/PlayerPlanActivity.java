/*
 * Shows a player list and a player plan page in one container, switching between them by tag under
 * a shared toolbar. Picking a plan on the list and pressing button4 opens the plan page and
 * relabels button4 as create, where its clicks go to PlayerPlanFragment. Button2 and the back key
 * go from the plan page back to the list, restoring the edit label, or finish from the list.
 * Fragments are created on first use and kept, then hidden or shown rather than replaced, with
 * showTag recording the visible one.
 */
package com.norbenix.retail32.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Stream;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.R;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import com.norbenix.retail32.ui.fragment.PlayerListFragment;
import com.norbenix.retail32.ui.fragment.PlayerPlanFragment;

import app.binding.ToolbarBinding;

import app.base.mvp.BaseFragment;

import util.StatusBarUtil;

public class PlayerPlanActivity extends SuperActivity {

    private ToolbarBinding binding;
    private String showTag;
    private PlayerListFragment playerListFragment;
    private PlayerPlanFragment playerPlanFragment;

    private PlayerPlanBean playerPlanBean;

    /**
     * Adds the fragment for the tag on first use, or for the plan page passes the current
     * playerPlanBean to the existing one, then hides all fragments and shows the chosen one in one
     * transaction. An unknown tag commits an empty transaction but still sets showTag.
     */
    private void switchMenu(String tag) {
        showTag = tag;

        BaseFragment baseFragment = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if ("playerList".equals(tag)) {
            if (playerListFragment == null) {
                transaction.add(R.id.container, playerListFragment = PlayerListFragment.newInstance(), "playerList");
            }
            baseFragment = playerListFragment;

        } else if ("playerPlan".equals(tag)) {
            if (playerPlanFragment == null) {
                transaction.add(R.id.container, playerPlanFragment = PlayerPlanFragment.newInstance(playerPlanBean), "playerPlan");
            } else {
                playerPlanFragment.updatePlayerPlan(playerPlanBean);
            }
            baseFragment = playerPlanFragment;
        }

        if (baseFragment == null) {
            transaction.commit();
        } else {
            // show is applied after the hides in the same transaction, so the chosen fragment ends
            // up visible.
            Stream.of(fragmentManager.getFragments()).forEach(transaction::hide);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.show(baseFragment);
            transaction.commit();
        }
    }

    private void viewClick(View view) {
        if (R.id.button2 == view.getId()) {
            if ("playerPlan".equals(showTag)) {
                binding.button4.setText(R.string.edit);
                switchMenu("playerList");
            } else {
                finish();
            }

        } else if (R.id.button4 == view.getId()) {
            if (showTag.equals("playerList")) {
                // Moves to the plan page only once the list yields a selected plan; a null result
                // leaves everything unchanged.
                if ((playerPlanBean = playerListFragment.getPlayerPlan()) == null) return;
                switchMenu("playerPlan");
                binding.button4.setText(R.string.create);
            } else {
                playerPlanFragment.viewClick(view);
            }
        }


    }

    @Override
    public View bindView() {
        binding = ToolbarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Enables or disables button4, the edit/create action.
     */
    public void buttonEnabled(boolean enabled) {
        binding.button4.setEnabled(enabled);
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press (repeat count 0) takes the same path as button2; held-key repeats
        // fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            viewClick(binding.button2);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionComplete() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_main), 0);
        binding.button2.setOnClickListener(this::viewClick);
        binding.button4.setOnClickListener(this::viewClick);
        // The screen always opens on the list page.
        switchMenu("playerList");
    }
}
