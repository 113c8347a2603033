/*
 * Password change screen: getNewPassword checks the two fields and the presenter's modifyPassword
 * uses the result. On success a result dialog is shown whose confirm button logs out. Logging out
 * clears the stored password and broadcasts ACTION_LOGOUT, which sends MainActivity back to login
 * with auto-login off.
 */
package com.norbenix.retail31.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.ModifyPasswordComponent;
import app.binding.Form3Binding;
import app.dialog.ResultDialog;
import app.inject.ConverterModule;
import app.util.PreferenceUtil;

import com.norbenix.lib.ui.widget.ClearEditText;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.ModifyPasswordPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.PasswordView;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordPresenter> implements PasswordView {
    private Form3Binding binding;

    /**
     * Removing the stored password also stops LoginActivity from logging in by itself next time,
     * since it needs both values.
     */
    private void logout() {
        AppConfig.shopName = null;
        PreferenceUtil.remove(this, LoginActivity.KEY_PASSWORD);
        sendBroadcast(new Intent(MainActivity.ACTION_LOGOUT));
        finish();
    }

    // Toggle between hidden and plain text; the tag holds the current state
    private void switchPassword(ClearEditText input, ImageView imageView) {
        // First tap, tag null: plain text shown, tag set to 0. Second tap, tag 0: hidden, tag 1.
        // Third tap, tag 1: falls to the else branch and shows plain text again.
        if (input.getTag() != null && !input.getTag().toString().equals("1")) {
            input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_eye_close);
            input.setTag("1");
        } else {
            input.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_eye_open);
            input.setTag("0");
        }
        input.postInvalidate();
        Editable etext = input.getText();
        // The cursor is moved back to the end after the transformation change.
        input.setSelection(etext.length());
    }

    private void viewClick(View view) {
        if (view.getId() == R.id.avatar) {
            switchPassword(binding.etName, binding.backIcon);
        } else if (view.getId() == R.id.function) {
            switchPassword(binding.etPhone, binding.imageView);
        } else if (view.getId() == R.id.search_button) {
            mPresenter.modifyPassword();
        }
    }

    @Override
    public View bindView() {
        binding = Form3Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getNewPassword() {
        // Both fields must be non-empty and equal after trimming: abc with a trailing space and
        // abc match and return abc. A mismatch marks the confirm field and returns null.
        if (TextUtils.isEmpty(binding.etName.getText())) {
            binding.etName.setError(getString(R.string.hint_password));
            return null;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText())) {
            binding.etPhone.setError(getString(R.string.hint_confirm_password));
            return null;
        }
        String pwd = binding.etName.getText().toString().trim();
        String aPwd = binding.etPhone.getText().toString().trim();
        if (!pwd.equals(aPwd)) {
            binding.etPhone.setError(getString(R.string.password_mismatch));
            return null;
        }
        return aPwd;
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void modifySuccess() {
        // showNow adds the dialog at once; logout runs only when the user confirms.
        new ResultDialog()
                .setStatus(0)
                .setMessage(getString(R.string.password_changed))
                .setConfirmListener(view -> logout())
                .showNow(getSupportFragmentManager(), "messageDialog");
    }

    @Override
    public void onPermissionComplete() {
        binding.backIcon.setOnClickListener(this::viewClick);
        binding.imageView.setOnClickListener(this::viewClick);
        binding.searchButton.setOnClickListener(this::viewClick);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        ModifyPasswordComponent.newBuilder()
                .appComponent(appComponent)
                .converterModule(new ConverterModule(this))
                .build()
                .inject(this);
    }
}
