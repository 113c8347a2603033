/*
 * Login screen: getUserName and getPassword feed the presenter's login, and loginSuccess stores
 * both values in preferences before opening a main screen. On setup the stored values are put back
 * into the fields and login starts by itself when both are present and the intent does not set
 * KEY_AUTO_LOGIN to false. MainActivity sends false after a logout and true after a restart from
 * settings.
 */
package com.norbenix.retail31.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.ScrollFormBinding;
import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.LoginComponent;
import app.inject.CacheStoreModule;
import app.util.DeviceUtils;
import app.util.PreferenceUtil;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.LoginPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.LoginView;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    public static final String KEY_USER_NAME = "loginId";
    public static final String KEY_PASSWORD = "password";
    /**
     * KEY_USER_NAME and KEY_PASSWORD are preference keys; KEY_AUTO_LOGIN is an intent extra read
     * in onPermissionComplete.
     */
    public static final String KEY_AUTO_LOGIN = "AUTO_LOGIN";

    private ScrollFormBinding binding;
    /**
     * True while the password is shown as plain text; starts false, hidden.
     */
    private boolean mbDisplayFlg = false;

    @Override
    public View bindView() {
        binding = ScrollFormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getPassword() {
        if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            binding.phoneInput.setError(getString(R.string.hint_password));
            return null;
        }
        return binding.phoneInput.getText().toString();
    }

    @Override
    public String[] getPermission() {
        // Android 13 and later ask only for notification permission; older versions ask for phone
        // state and storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        } else {
            return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    @Override
    public String getUserName() {
        if (TextUtils.isEmpty(binding.nameInput.getText())) {
            binding.nameInput.setError(getString(R.string.hint_user_name));
            return null;
        }
        return binding.nameInput.getText().toString();
    }

    @Override
    public void loginSuccess() {
        // Re-reads the fields, so what gets stored is exactly what the screen holds, untrimmed.
        String loginId = getUserName();
        String password = getPassword();
        PreferenceUtil.put(this, KEY_USER_NAME, loginId);
        PreferenceUtil.put(this, KEY_PASSWORD, password);
        // AppConfig.pageSize 2 opens the retail31 main screen; any other value opens the retail32
        // one.
        startActivity(AppConfig.pageSize == 2 ? MainActivity.class : com.norbenix.retail32.ui.activity.MainActivity.class);
        finish();
    }

    @Override
    public void onPermissionComplete() {
        // Let the spacer take the screen height left over by the form
        Size size = DeviceUtils.getScreenSize(this);
        // Same spacer sizing as the launcher screen, with 350 dp and 380 px as the form height.
        int top = DeviceUtils.dp2px(this, 350.0F) + 380 + getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        int height = size.getHeight() - top;
        LinearLayout.LayoutParams spaceLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.spaceBottom.setLayoutParams(spaceLayout);
        String loginId = PreferenceUtil.get(this, KEY_USER_NAME);
        String password = PreferenceUtil.get(this, KEY_PASSWORD);
        Intent intent = getIntent();
        binding.llContainer.setOnClickListener(this::viewClick);
        binding.btnSave.setOnClickListener(this::viewClick);
        binding.ivAvatar.setOnClickListener(this::viewClick);
        binding.nameInput.setText(loginId);
        binding.phoneInput.setText(password);
        // Cleared on every entry; MainActivity sets it again once a shop is chosen.
        AppConfig.shopCode = "";
        if (!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(password)) {
            // A missing intent or a missing extra both count as auto-login allowed, since the
            // default is true.
            if ((intent == null) || intent.getBooleanExtra(KEY_AUTO_LOGIN, true)) {
                mPresenter.login();
            }
        }
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        LoginComponent.newBuilder()
                .appComponent(appComponent)
                .cacheStoreModule(new CacheStoreModule(this))
                .build()
                .inject(this);
    }

    public void viewClick(View view) {
        if (view.getId() == R.id.toolbar_right_icon) {
            Intent intent = new Intent(this, LauncherActivity.class);
            // Opens the server screen on top of this one without finishing it, with open source 1.
            intent.putExtra(LauncherActivity.KEY_OPEN_SOURCE, 1);
            startActivity(intent);
        } else if (view.getId() == R.id.save_button) {
            mPresenter.login();
        } else if (view.getId() == R.id.avatar) {
            // Toggle showing the password in plain text
            if (!mbDisplayFlg) {
                binding.phoneInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivAvatar.setImageResource(R.drawable.ic_eye_open);
            } else {
                binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivAvatar.setImageResource(R.drawable.ic_eye_close);
            }
            // Flipped after the transformation change so the next tap takes the other branch.
            mbDisplayFlg = !mbDisplayFlg;
            binding.phoneInput.postInvalidate();
            Editable etext = binding.phoneInput.getText();
            // Changing the transformation resets the cursor, so it is put back at the end of the
            // text.
            binding.phoneInput.setSelection(etext.length());
        }
    }
}
