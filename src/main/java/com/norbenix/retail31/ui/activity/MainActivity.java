/*
 * Main screen after login: a tabbed pager from the injected adapter, a shop choice, data sync and
 * routing to other screens. The presenter delivers the user through onUserResult and the shops
 * through onShopListResult. The chosen shop sets AppConfig.shopCode and starts a bound
 * DataSyncService, whose callbacks drive the loading view and notifications. A private broadcast
 * receiver handles logout and PDA mode changes. Settings results decide whether to go to role
 * choice or login. The AppConfig statics are saved and restored with the instance state.
 */
package com.norbenix.retail31.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.RetailApi;
import app.helper.ActivityHelper;
import app.binding.PagerBinding;
import app.core.AppConfig;
import app.di2.AppComponent;
import app.di2.MainComponent;
import app.inject.ProfileModule;
import notification.NotifyUtil;
import app.common.BackgroundExecutor;
import app.util.DeviceUtils;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.receiver.PDABroadcastReceiver;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import com.norbenix.retail31.mvp.presenter.MainPresenter;
import com.norbenix.retail31.service.CheckUpdateService;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncServiceConnection;
import com.norbenix.retail31.service.OnDataSyncChangeListener;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import contract.ShopView;

import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements ShopView, OnDataSyncChangeListener {
    public static final String ACTION_LOGOUT = "com.norbenix.retail31.user.logout";
    public ActivityHelper mainFragmentAdapter;
    public RetailApi repositoryManager;
    private PagerBinding binding;
    private TabLayoutMediator mLayoutMediator;
    private UserEntity userEntity;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private DataSyncServiceConnection dataSyncServiceConnection;
    private PDABroadcastReceiver pdaBroadcastReceiver;
    /**
     * Registered in onPermissionComplete and unregistered in onDestroy.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sent by ModifyPasswordActivity after a password change; login opens with auto-login
            // off.
            if (ACTION_LOGOUT.equals(intent.getAction())) {
                Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                loginIntent.putExtra(LoginActivity.KEY_AUTO_LOGIN, false);
                startActivity(loginIntent);
                finish();
            } else if ("com.norbenix.retail31.pda.change".equals(intent.getAction())) {
                Log.d("TARVEN", "PDA设置发送变更：" + (AppConfig.pdaEventType == 0 ? "按键模式" : "广播模式"));
                // Any current PDA receiver is dropped first, so switching modes never leaves two
                // registered; a new one is added only for pdaEventType 1.
                if (pdaBroadcastReceiver != null) {
                    unregisterReceiver(pdaBroadcastReceiver);
                    pdaBroadcastReceiver = null;
                }
                if (AppConfig.pdaEventType == 1) {
                    regDPA();
                }
            }

        }
    };

    private void checkUpdate() {
        // Run six seconds after setup from onPermissionComplete; the check passes false.
        new CheckUpdateService(this, getSupportFragmentManager(), repositoryManager).check(false);
    }

    /**
     * Needs onUserResult to have run first, since the title reads userEntity; the title looks like
     * ShopName(UserName).
     */
    private void onShopReady(ShopEntity shop) {
        binding.titleText.setText(TextUtils.concat(shop.getShopName(), "(", userEntity.getUserName(), ")"));
        AppConfig.shopCode = shop.getShopCode();
        // When the service already runs no connection is made here, so dataSyncServiceConnection
        // stays null and onDestroy skips unbinding.
        if (!DeviceUtils.isServiceRunning(MainActivity.this, DataSyncService.class.getName())) {
            Intent intent = new Intent(MainActivity.this, DataSyncService.class);
            dataSyncServiceConnection = new DataSyncServiceConnection();
            dataSyncServiceConnection.setAutoSync(true);
            dataSyncServiceConnection.setOnDataSyncChangeListener(this);
            bindService(intent, dataSyncServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Listens for AppConfig.pdaAction; on Android 8 and later it is registered as exported, so
     * broadcasts from other apps can reach it.
     */
    private void regDPA() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppConfig.pdaAction);
        pdaBroadcastReceiver = new PDABroadcastReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(pdaBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(pdaBroadcastReceiver, filter);
        }
    }

    private void viewClick(View view) {
        if (view.getId() == R.id.cover_image) {
            settingsLauncher.launch(new Intent(MainActivity.this, SettingsActivity.class));
        }
    }

    @Override
    public View bindView() {
        binding = PagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the statics saved in onSaveInstanceState; the key strings must match there,
        // e.g. TOKEN carries shopName and userId carries deviceId.
        if (savedInstanceState != null) {
            AppConfig.shopName = savedInstanceState.getString("TOKEN");
            AppConfig.shopCode = savedInstanceState.getString("SHOPCODE");
            AppConfig.baseUrl = savedInstanceState.getString("baseUrl");
            AppConfig.deviceId = savedInstanceState.getInt("userId");
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the setup from onPermissionComplete before the base class tears down.
        mLayoutMediator.detach();
        unregisterReceiver(receiver);
        if (dataSyncServiceConnection != null) unbindService(dataSyncServiceConnection);
        if (pdaBroadcastReceiver != null) {
            unregisterReceiver(pdaBroadcastReceiver);
            pdaBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGoodsChange(int shopId) {
        NotifyUtil.notifyGoodsChange(MainActivity.this, shopId);
    }

    @Override
    public void onLoadMenu() {
        // The mediator is created detached in onPermissionComplete and attached only once the menu
        // is loaded.
        mLayoutMediator.attach();
    }

    @Override
    public void onPermissionComplete() {
        binding.viewPager.setAdapter(mainFragmentAdapter);
        mLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true,
                (tab, position) -> tab.setText(mainFragmentAdapter.getPageTitle(position)));
        VoicePlay.getInstance(this).init();
        binding.imageView.setOnClickListener(view -> viewClick(view));
        // Result codes returned by the settings screen
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Switch-role, exit and restart results each start a screen and finish this
                    // one; any other result code returns early and keeps this screen open.
                    if (result.getResultCode() == SettingsActivity.exit_switch_role_resultCode) {
                        startActivity(RoleActivity.class);
                    } else if (result.getResultCode() == SettingsActivity.exit_resultCode) {
                        Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                        loginIntent.putExtra(LoginActivity.KEY_AUTO_LOGIN, false);
                        startActivity(loginIntent);
                    } else if (result.getResultCode() == SettingsActivity.restart_resultCode) {
                        Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                        loginIntent.putExtra(LoginActivity.KEY_AUTO_LOGIN, true);
                        startActivity(loginIntent);
                    } else return;
                    finish();
                });
        AppConfig.globalLabel = getString(R.string.tile);
        BackgroundExecutor.postDelayed(this::checkUpdate, 6000);
        IntentFilter filter = new IntentFilter(ACTION_LOGOUT);
        filter.addAction("com.norbenix.retail31.pda.change");
        // On Android 13 and later the receiver is not exported, so only this app's broadcasts
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        if (AppConfig.pdaEventType == 1) regDPA();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("TOKEN", AppConfig.shopName);
        outState.putString("SHOPCODE", AppConfig.shopCode);
        outState.putString("baseUrl", AppConfig.baseUrl);
        outState.putInt("userId", AppConfig.deviceId);
    }

    @Override
    public void onShopListResult(List<ShopEntity> shopInfo) {
        // No shops shows a toast; one shop is used directly; more than one is offered in a bottom
        // sheet.
        if (shopInfo.size() == 0) {
            showToast(R.string.no_shop, Toast.LENGTH_LONG);
            return;
        }
        if (shopInfo.size() == 1) {
            onShopReady(shopInfo.get(0));
            return;
        }
        new BottomMenuSheetDialog<ShopEntity>(this)
                .setTitle(getString(R.string.select_shop))
                .setItems(shopInfo)
                .setOnConfirmListener((position, item) -> onShopReady(item))
                .show();
    }

    @Override
    public void onSyncStart() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startAnimation();
    }

    @Override
    public void onSyncStop() {
        binding.loadingView.stopAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onTagChange(int shopId) {
        NotifyUtil.notifyTagChange(MainActivity.this, shopId);
    }

    @Override
    public void onUserResult(UserEntity data) {
        userEntity = data;
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        MainComponent.newBuilder()
                .appComponent(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

}
