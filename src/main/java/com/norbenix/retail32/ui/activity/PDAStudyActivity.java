/*
 * Lets the user choose how PDA scan events arrive: key mode (0) or broadcast mode (1) with an
 * action and a key. The form starts from AppConfig, and the action and key inputs are enabled only
 * while broadcast is checked. Confirming stores the choice in preferences and AppConfig; if the
 * mode changed, it broadcasts MainActivity.ACTION_PDA_EVENT_CHANGE so MainActivity swaps its PDA
 * receiver.
 */
package com.norbenix.retail32.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.R;

import app.core.AppConfig;

import app.binding.Form4Binding;

import app.util.PreferenceUtil;

public class PDAStudyActivity extends SuperActivity {

    private Form4Binding binding;

    private void onCheckedChanged(CompoundButton compoundButton,boolean b) {
        binding.etAction.setEnabled(b);
        binding.etKey.setEnabled(b);
    }

    private void viewClick(View view) {
        // Broadcast mode needs both fields non-empty; a blank one gets an error and nothing is
        // saved. Key mode keeps the stored action and key.
        int type = binding.rbKey.isChecked() ? 0 : 1;
        if(type ==1) {
            if(TextUtils.isEmpty(binding.etAction.getText())) {
                binding.etAction.setError(getString(R.string.hint_pda_action));
                return;
            }
            if(TextUtils.isEmpty(binding.etKey.getText())) {
                binding.etKey.setError(getString(R.string.hint_pda_key));
                return;
            }
            PreferenceUtil.putString(this, "PDA_ACTION", binding.etAction.getText().toString());
            PreferenceUtil.putString(this, "PDA_KEY", binding.etKey.getText().toString());
            AppConfig.pdaKey = binding.etKey.getText().toString();
            AppConfig.pdaAction = binding.etAction.getText().toString();
        }
        // The type is always saved, but the change broadcast is sent only when it differs from the
        // current mode, so editing the action or key alone sends none.
        PreferenceUtil.putInt(this,"PDA_EVENT_TYPE",type);
        if(type != AppConfig.pdaEventType) {
            AppConfig.pdaEventType = type;
            sendBroadcast(new Intent(MainActivity.ACTION_PDA_EVENT_CHANGE));
        }
        finish();
    }

    @Override
    public View bindView() {
        binding = Form4Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {
        // The initial checks run before the listener is attached, so they do not fire it; in key
        // mode the inputs start disabled.
        if(AppConfig.pdaEventType == 0) {
            binding.rbKey.setChecked(true);
            binding.rbBroadcast.setChecked(false);
            binding.etAction.setEnabled(false);
            binding.etKey.setEnabled(false);
        } else {
            binding.rbKey.setChecked(false);
            binding.rbBroadcast.setChecked(true);
        }
        binding.etAction.setText(AppConfig.pdaAction);
        binding.etKey.setText(AppConfig.pdaKey);
        binding.rbBroadcast.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.btnConfirm.setOnClickListener(this::viewClick);
    }
}
