/*
 * Shows and edits app settings. Three switches mirror AppConfig flags, and four rows start an
 * update check, open the PDA study screen, wipe cached data or toggle the UI mode.
 * onPermissionComplete fills the views from AppConfig and preferences and attaches handlers; those
 * handlers use the fields that setupComponent injects. The cache wipe and the UI toggle close the
 * screen with a result code for the caller to act on. The message-push switch also starts or stops
 * SignalService.
 */
package com.norbenix.retail31.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.RetailApi;
import app.binding.SettingsPanelBinding;
import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.SettingsComponentBuilder;
import app.dialog.ConfirmDialog;
import app.inject.PageModule;
import app.util.PreferenceUtil;

import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.SettingsPresenter;
import com.norbenix.retail31.service.CheckUpdateService;
import com.norbenix.retail31.service.SignalService;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.ui.activity.PDAStudyActivity;
import com.suke.widget.SwitchButton;

import contract.PlainView;

import java.text.DecimalFormat;
import java.util.List;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements PlainView {

    public static final int exit_resultCode = 822;
    public static final int exit_switch_role_resultCode = 812;
    public static final int restart_resultCode = 823;

    private SettingsPanelBinding binding;
    /**
     * Cached at setup, so the toggle flips relative to the mode that is on screen.
     */
    private int uiMode;
    public RetailApi repositoryManager;
    public DeviceInfoDao deviceInfoDao;
    public GoodsInfoDao goodsInfoDao;

    @Override
    public View bindView() {
        binding = SettingsPanelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onPermissionComplete() {

        binding.switch3.setChecked(AppConfig.voiceTips);
        binding.switch2.setChecked(AppConfig.messagePush);
        binding.switch1.setChecked(AppConfig.ean13Check);
        binding.text2.setText("3.2.105");

        // A missing "UI" preference falls back to AppConfig.pageSize; 2 selects the TV label, and
        // any other value selects the PDA label.
        uiMode = PreferenceUtil.getInt(this, "UI", AppConfig.pageSize);
        if (uiMode == 2) {
            binding.text1.setText(R.string.settings_tv);
        } else {
            binding.text1.setText(R.string.settings_pda);
        }

        binding.switch3.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.switch2.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.switch1.setOnCheckedChangeListener(this::onCheckedChanged);

        binding.secondItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CheckUpdateService(SettingsActivity.this, getSupportFragmentManager(), repositoryManager).check(true);
            }
        });

        binding.firstItemLayout.setOnClickListener(view -> startActivity(PDAStudyActivity.class));

        binding.saveButton.setOnClickListener(view ->
                new ConfirmDialog().setTitle(getString(R.string.msg_clean_cache))
                        .setImageRes(R.drawable.message_question)
                        .setConfirmButton(getString(R.string.common_ok), view1 -> {

                            // Clears the shop name, every DeviceInfo and GoodsInfo row and the
                            // saved loginId and password, then returns exit_resultCode to the
                            // caller.
                            AppConfig.shopName = null;
                            deviceInfoDao.deleteAll();
                            goodsInfoDao.deleteAll();

                            PreferenceUtil.remove(this, "loginId");
                            PreferenceUtil.remove(this, "password");

                            setResult(exit_resultCode);
                            finish();
                        }).showNow(getSupportFragmentManager(), "ConfirmDialog"));

        binding.thirdItemLayout.setOnClickListener(view -> {
            // Flips between modes 2 and 3: a stored 2 becomes 3, and 3 or any other value becomes
            // 2. The caller receives restart_resultCode to apply it.
            if (uiMode == 2) {
                PreferenceUtil.putInt(this, "UI", 3);
            } else {
                PreferenceUtil.putInt(this, "UI", 2);
            }
            setResult(restart_resultCode);
            finish();
        });

    }

    /**
     * Dispatches on the switch id. The EAN-13 flag is written to AppConfig and to "EAN13_CHECK"
     * here, voice tips and message push go through AppConfig setters, and message push also starts
     * or stops SignalService to match.
     */
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {

        if (view.getId() == R.id.sb_ean13) {

            AppConfig.ean13Check = isChecked;
            PreferenceUtil.putBoolean(this, "EAN13_CHECK", isChecked);

        } else if (view.getId() == R.id.sb_voice_tips) {
            AppConfig.setVoiceTips(this, isChecked);
        } else if (view.getId() == R.id.sb_message_push) {
            AppConfig.setMessagePush(this, isChecked);
            if (!isChecked) {
                stopMessageService();
            } else {
                startMessageService();
            }
        }

    }

    /**
     * Compares serviceName with the class name of each service that ActivityManager reports as
     * running; a null or empty list counts as not running.
     */
    private boolean isServiceRunning(String serviceName) {

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> info = manager.getRunningServices(Integer.MAX_VALUE);
        if (info == null || info.size() == 0) {
            return false;
        }

        for (ActivityManager.RunningServiceInfo aInfo : info) {
            if (serviceName.equals(aInfo.service.getClassName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * The running check keeps start from being issued while the service is already listed, and
     * keeps stop from being issued when it is not.
     */
    private void startMessageService() {
        if (isServiceRunning(SignalService.class.getName())) {
            return;
        }
        startService(new Intent(getApplicationContext(), SignalService.class));
    }

    private void stopMessageService() {
        if (!isServiceRunning(SignalService.class.getName())) {
            return;
        }
        stopService(new Intent(getApplicationContext(), SignalService.class));
    }

    /**
     * Groups digits and drops any fraction, so in an English locale 1234567 becomes "1,234,567";
     * other locales may use a different separator.
     */
    public String formatFileSize(long fileSize) {
        return new DecimalFormat("#,###").format(fileSize);
    }

    @Override
    public void setupComponent(AppComponent mainComponent) {
        SettingsComponentBuilder
                .builder()
                .appComponent(mainComponent)
                .module(new PageModule(this))
                .build()
                .inject(this);
    }

}
