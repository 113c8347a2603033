package com.norbenix.retail32.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.TFTConfig2Presenter;

import app.binding.ScreenTftConfigBinding;
import app.di.TFTConfigComponent;
import app.di.modules.SettingsHolder;
import app.di2.AppComponent;
import app.fragment.TftConfigFragment;

import mvp.contract.tft.TftApiConfigView;

/**
 * Sends Wi-Fi and server settings to TFT (DeviceType 0) or ADV (DeviceType 1) modules. The work
 * is done by TftConfigFragment; this screen hosts it and, for TFT modules, asks the server for the
 * shop's agent device, whose address the modules are to connect to.
 */
public class TFTConfigActivity extends BaseActivity<TFTConfig2Presenter> implements TftApiConfigView {
    public static final String KEY_DEVICE_TYPE = "DeviceType";

    private ScreenTftConfigBinding binding;
    private TftConfigFragment configFragment;
    private int deviceType;

    @Override
    public void setupComponent(AppComponent appComponent) {
        TFTConfigComponent.builder()
                .appComponent(appComponent)
                .module(new SettingsHolder(this))
                .build()
                .inject(this);
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = ScreenTftConfigBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        // The menus pass 0 for TFT and 1 for ADV; without the extra the screen serves TFT.
        deviceType = getIntent().getIntExtra(KEY_DEVICE_TYPE, 0);
        binding.titleView.setTitle(deviceType == 1 ? R.string.ADVCfg : R.string.network_config);

        configFragment = TftConfigFragment.newInstance(deviceType);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tft_config_container, configFragment)
                .commitNow();

        // ADV modules talk to the shop server itself, which the fragment already fills in. TFT
        // modules go through the agent device.
        if (deviceType == 0) {
            mPresenter.loadApiConfig();
        }
    }

    /**
     * Puts the agent device's address into the fragment's server field as http://ip:port/. A
     * record without an ip leaves the field as it is.
     */
    @Override
    public void onTFTApiConfig(AgentDev agentDev) {
        if (agentDev == null || TextUtils.isEmpty(agentDev.getIp()) || configFragment == null) {
            return;
        }
        StringBuilder url = new StringBuilder("http://").append(agentDev.getIp());
        if (agentDev.getPort() != null && agentDev.getPort() > 0) {
            url.append(":").append(agentDev.getPort());
        }
        url.append("/");
        configFragment.setIpText(url.toString());
    }
}
