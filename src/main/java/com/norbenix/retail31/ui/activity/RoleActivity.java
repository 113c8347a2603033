/*
 * Lets the user pick one of two roles, drawn as a pair of check images where one is on and the
 * other off. onPermissionComplete wires both buttons and shows the current AppConfig.role. A click
 * redraws the marks, hands the new role to AppConfig.setRole and then opens MainActivity.
 */
package com.norbenix.retail31.ui.activity;

import android.view.View;

import app.binding.TitleImageBinding;
import app.core.AppConfig;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.R;

public class RoleActivity extends SuperActivity {

    private TitleImageBinding binding;

    @Override
    public View bindView() {
        binding = TitleImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        binding.btnReduce.setOnClickListener(this::viewClick);
        binding.btnFull.setOnClickListener(this::viewClick);

        // Role 0 checks the reduce image, and any other value checks the full image, so an
        // unexpected stored role is displayed like role 1.
        if (AppConfig.role == 0) {
            binding.ivReduce.setImageResource(R.drawable.checked_on);
            binding.ivFull.setImageResource(R.drawable.checked_off);
        } else {
            binding.ivReduce.setImageResource(R.drawable.checked_off);
            binding.ivFull.setImageResource(R.drawable.checked_on);
        }
    }

    private void viewClick(View view) {

        int role;
        // A view id that matches neither branch returns at once, leaving the images and the stored
        // role unchanged.
        if (view.getId() == R.id.item_supervisor) {

            binding.ivReduce.setImageResource(R.drawable.checked_on);
            binding.ivFull.setImageResource(R.drawable.checked_off);
            role = 0;

        } else if (view.getId() == R.id.item_employee) {

            binding.ivReduce.setImageResource(R.drawable.checked_off);
            binding.ivFull.setImageResource(R.drawable.checked_on);
            role = 1;

        } else {
            return;
        }

        AppConfig.setRole(this, role);
        startActivity(MainActivity.class);
    }

}
