/*
 * Edits LED settings stored in preferences: three flags, led_R, led_G and led_B, plus the number
 * led_time. onPermissionComplete loads them into the form, with led_R defaulting to true and
 * led_time to 10. saveClick writes them back using the same checkbox mapping: R uses
 * checkYearMonth, G uses checkYearMonthDay and B uses checkYearMonthDayTime.
 */
package com.norbenix.retail31.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.R;

import app.util.PreferenceUtil;

import app.binding.TitleFormBinding;

public class LEDActivity extends SuperActivity {

    private TitleFormBinding binding;

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = TitleFormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        boolean isR = PreferenceUtil.getBoolean(this, "led_R", true);
        boolean isG = PreferenceUtil.getBoolean(this, "led_G");
        boolean isB = PreferenceUtil.getBoolean(this, "led_B");
        int time = PreferenceUtil.getInt(this, "led_time", 10);

        binding.checkYearMonthDayTime.setChecked(isB);
        binding.checkYearMonthDay.setChecked(isG);
        binding.checkYearMonth.setChecked(isR);
        // The time is turned into a string for the input field; for example, the default 10 shows
        // as "10".
        binding.edInput.setText(time + "");

        binding.btnSend.setOnClickListener(this::saveClick);
    }

    private void saveClick(View view) {
        PreferenceUtil.putBoolean(this, "led_R", binding.checkYearMonth.isChecked());
        PreferenceUtil.putBoolean(this, "led_G", binding.checkYearMonthDay.isChecked());
        PreferenceUtil.putBoolean(this, "led_B", binding.checkYearMonthDayTime.isChecked());

        // An empty time field keeps the earlier saved value. Only non-empty text that parses as
        // an int is stored.
        if (!TextUtils.isEmpty(binding.edInput.getText())) {
            try {
                PreferenceUtil.putInt(this, "led_time", Integer.parseInt(binding.edInput.getText().toString()));
            } catch (NumberFormatException ignored) {
            }
        }

        // The success toast is shown even when the time text failed to parse and was not saved.
        Toast.makeText(this, getString(R.string.hint_saveSuccess), Toast.LENGTH_SHORT).show();
    }

}
