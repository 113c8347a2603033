/*
 * Hosts the bottom-navigation screen: once permissions complete it finds the NavController, wires
 * the four menu buttons to switch destinations, keeps the selected button in step with each
 * destination, and registers a receiver for logout and PDA-mode broadcasts. When the presenter
 * delivers shops, a single shop is applied at once or one is picked from a sheet. Applying a shop
 * writes values into the shared AppConfig, binds the data sync service with this activity as
 * listener, and sends a message to the first navigation fragment. Page names from onLoadMenu hide
 * buttons for pages not granted, and sync callbacks toggle a loading view or forward change
 * notifications.
 */
package com.norbenix.retail32.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.api.RetailApi;
import app.ui.base.BaseFragment;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.receiver.PDABroadcastReceiver;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.SysPage;
import com.norbenix.retail31.service.CheckUpdateService;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncServiceConnection;
import com.norbenix.retail31.service.OnDataSyncChangeListener;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.mvp.presenter.Main2Presenter;
import com.norbenix.retail32.ui.fragment.LCDESLFragment;
import com.norbenix.retail32.ui.widget.BottomNavigationButton;

import app.di.MainActivityComponent;

import app.core.AppConfig;

import mvp.contract.tft.ShopView;

import app.binding.BottomNavBinding;

import app.di2.AppComponent;

import java.util.List;

import app.di.modules.NodeHolder;

import notification.NotifyUtil;

import app.common.BackgroundExecutor;
import app.util.DeviceUtils;
import util.StatusBarUtil;

import androidx.navigation.Navigation;

/**
 * <p>应用主界面</p>
 */
public class MainActivity extends BaseActivity<Main2Presenter> implements ShopView, OnDataSyncChangeListener {

    /**
     * Receiving this action opens LoginActivity with AUTO_LOGIN set to false and finishes this
     * activity.
     */
    public static final String ACTION_LOGOUT = "com.norbenix.retail31.user.logout";
    /**
     * Sent by PDAStudyActivity when the PDA event type changes; the receiver then drops or
     * re-registers the PDA receiver according to AppConfig.pdaEventType.
     */
    public static final String ACTION_PDA_EVENT_CHANGE = "com.norbenix.retail31.pda.change";
    private BottomNavBinding binding;
    private NavController navController;
    /**
     * Assigned only when onShopReady binds DataSyncService; onDestroy unbinds only when it is
     * non-null.
     */
    private DataSyncServiceConnection dataSyncServiceConnection;

    /**
     * Set by MainActivity_MembersInjector and handed to CheckUpdateService.
     */
    public RetailApi repositoryManager;

    /**
     * Called with false, and scheduled by onPermissionComplete to run 6000 ms after setup.
     */
    private void checkUpdate() {
        new CheckUpdateService(this, getSupportFragmentManager(), repositoryManager).check(false);
    }

    /**
     * Maps a menu button to its destination. Tapping the current destination does nothing; if the
     * destination is already on the back stack, a non-inclusive pop returns to that instance; only
     * otherwise is it pushed anew. Views other than the four menu ids are ignored. Example: esl
     * then settings open, tapping esl pops settings and stops.
     */
    private void onMenuClick(View view) {
        NavDestination navDestination = navController.getCurrentDestination();
        int res;
        if (view.getId() == R.id.menu_esl) {
            res = R.id.fragment_esl;
            if (navDestination != null && navDestination.getId() == R.id.fragment_esl) return;
            if (navController.popBackStack(R.id.fragment_esl, false)) {
                return;
            }
        } else if (view.getId() == R.id.menu_lcd) {
            res = R.id.fragment_lcd;
            if (navDestination != null && navDestination.getId() == R.id.fragment_lcd) return;
            if (navController.popBackStack(R.id.fragment_lcd, false)) {
                return;
            }
        } else if (view.getId() == R.id.menu_self) {
            res = R.id.fragment_self;
            if (navDestination != null && navDestination.getId() == R.id.fragment_self) return;
            if (navController.popBackStack(R.id.fragment_self, false)) {
                return;
            }
        } else if (view.getId() == R.id.menu_settings) {
            res = R.id.fragment_settings;
            if (navDestination != null && navDestination.getId() == R.id.fragment_settings) return;
            if (navController.popBackStack(R.id.fragment_settings, false)) {
                return;
            }
        } else return;

        // Reached only when the destination is neither current nor on the back stack.
        navController.navigate(res);
    }

    /**
     * Handles the two actions registered in onPermissionComplete.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_LOGOUT.equals(intent.getAction())) {
                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                i.putExtra("AUTO_LOGIN", false);
                startActivity(i);
                finish();
            } else if (ACTION_PDA_EVENT_CHANGE.equals(intent.getAction())) {
                Log.d("ROWAN", "PDA设置发送变更：" + (AppConfig.pdaEventType == 0 ? "按键模式" : "广播模式"));
                // Mode 0 is key mode: the PDA receiver is unregistered and the field cleared so
                // onDestroy skips it. Mode 1 is broadcast mode and (re)registers it through
                // regDPA.
                if (AppConfig.pdaEventType == 0 && pdaBroadcastReceiver != null) {
                    unregisterReceiver(pdaBroadcastReceiver);
                    pdaBroadcastReceiver = null;
                } else if (AppConfig.pdaEventType == 1) {
                    regDPA();
                }
            }
        }
    };

    /**
     * Stores the shop name in AppConfig.language and the code in AppConfig.shopCode, then binds
     * the sync service and notifies the current page.
     */
    private void onShopReady(ShopEntity entity) {
        AppConfig.language = entity.getShopName();
        AppConfig.shopCode = entity.getShopCode();
        // When the service already runs, nothing is bound and dataSyncServiceConnection is left as
        // it was.
        if (!DeviceUtils.isServiceRunning(this, DataSyncService.class.getName())) {
            Intent i = new Intent(this, DataSyncService.class);
            dataSyncServiceConnection = new DataSyncServiceConnection();
            dataSyncServiceConnection.setAutoSync(true);
            dataSyncServiceConnection.setOnDataSyncChangeListener(this);
            bindService(i, dataSyncServiceConnection, Context.BIND_AUTO_CREATE);
        }
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (!list.isEmpty()) {
            // Expects the activity's first fragment to be the NavHostFragment and its first child
            // to be a BaseFragment. Any other type throws ClassCastException.
            NavHostFragment navHostFragment = (NavHostFragment) list.get(0);
            List<Fragment> fragmentList = navHostFragment.getChildFragmentManager().getFragments();
            if (!fragmentList.isEmpty()) {
                BaseFragment baseFragment = (BaseFragment) fragmentList.get(0);
                // The message carries only what = 0.
                Message message = new Message();
                message.what = 0;
                baseFragment.setData(message);
            }
        }

    }

    /**
     * Non-null exactly while a PDA receiver is registered; regDPA, the PDA-change branch and
     * onDestroy keep this in step.
     */
    private PDABroadcastReceiver pdaBroadcastReceiver;

    /**
     * Registers a fresh PDABroadcastReceiver for AppConfig.pdaAction, first unregistering any
     * earlier one, so repeated calls leave a single registration and pick up a changed action.
     */
    private void regDPA() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppConfig.pdaAction);
        if (pdaBroadcastReceiver != null) {
            unregisterReceiver(pdaBroadcastReceiver);
        }
        pdaBroadcastReceiver = new PDABroadcastReceiver();
        // From API 26 the flag-taking overload is used with RECEIVER_EXPORTED, so broadcasts sent
        // by other apps on pdaAction are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(pdaBroadcastReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(pdaBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Deselects every child of navLayout except the given view; every child must be a
     * BottomNavigationButton or the cast throws.
     */
    private void resetCheck(View view) {
        for (int i = 0, l = binding.navLayout.getChildCount(); i < l; i++) {
            if (view == binding.navLayout.getChildAt(i)) continue;
            BottomNavigationButton button = (BottomNavigationButton) binding.navLayout.getChildAt(i);
            button.updateSelected(false);
        }
    }

    @Override
    public View bindView() {
        binding = BottomNavBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_main), 0);
        // Restores the AppConfig values written by onSaveInstanceState under the same keys; note
        // TOKEN holds shopName and userId holds deviceId.
        if (savedInstanceState != null) {
            AppConfig.shopName = savedInstanceState.getString("TOKEN");
            AppConfig.shopCode = savedInstanceState.getString("SHOPCODE");
            AppConfig.baseUrl = savedInstanceState.getString("baseUrl");
            AppConfig.deviceId = savedInstanceState.getInt("userId");
        }
    }

    @Override
    public void onDestroy() {
        // receiver was registered in onPermissionComplete; the service connection and PDA receiver
        // are released only if they were set.
        unregisterReceiver(receiver);
        if (dataSyncServiceConnection != null) {
            unbindService(dataSyncServiceConnection);
        }
        if (pdaBroadcastReceiver != null) {
            unregisterReceiver(pdaBroadcastReceiver);
            pdaBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGoodsChange(int goodsId) {
        // Sync callback: passes the changed goods id to NotifyUtil.
        NotifyUtil.notifyGoodsChange(this, goodsId);
    }

    @Override
    public void onLoadMenu(SysPage[] sysPages) {
        // Page names map to flags: ESLTAG for ESL, LCDESL or LCD for LCD, Self for the self page.
        // Each missing page hides its button; the settings button is never hidden. Unknown or
        // repeated names change nothing.
        boolean eslTag = false, lcdTag = false, self = false;
        for (SysPage sysPage : sysPages) {
            if ("ESLTAG".equals(sysPage.getPageName())) {
                eslTag = true;
            } else if ("LCDESL".equals(sysPage.getPageName()) || "LCD".equals(sysPage.getPageName())) {
                lcdTag = true;
            } else if ("Self".equals(sysPage.getPageName())) {
                self = true;
            }
        }
        if (!eslTag) {
            binding.homeButton.setVisibility(View.GONE);
            // Without ESL, the ESL destination is popped inclusively if it is on the back
            // stack, and LCD is then opened.
            navController.popBackStack(R.id.fragment_esl, true);
            navController.navigate(R.id.fragment_lcd);
        }
        if (!lcdTag) {
            binding.categoryButton.setVisibility(View.GONE);
        }
        if (!self) {
            binding.cartButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPermissionComplete() {
        // navController is assigned here, and onMenuClick, onLoadMenu and onResume all read it
        // afterwards.
        navController = Navigation.findNavController(this, R.id.fragment);
        // Keeps the bottom bar in step with every navigation, including back presses and the
        // redirect in onLoadMenu; destinations without a button leave the selection untouched.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {
                BottomNavigationButton button = null;
                if (navDestination.getId() == R.id.fragment_esl) {
                    button = binding.homeButton;
                } else if (navDestination.getId() == R.id.fragment_lcd) {
                    button = binding.categoryButton;
                } else if (navDestination.getId() == R.id.fragment_self) {
                    button = binding.cartButton;
                } else if (navDestination.getId() == R.id.fragment_settings) {
                    button = binding.profileButton;
                }
                if(button == null) return;
                resetCheck(button);
                button.updateSelected(true);
            }
        });
        binding.homeButton.setOnClickListener(this::onMenuClick);
        binding.categoryButton.setOnClickListener(this::onMenuClick);
        binding.cartButton.setOnClickListener(this::onMenuClick);
        binding.profileButton.setOnClickListener(this::onMenuClick);
        // ESL is marked as the initial selection; the destination listener corrects it on later
        // changes.
        binding.homeButton.updateSelected(true);
        VoicePlay.getInstance(this).init();
        AppConfig.globalLabel = getString(R.string.tile);
        BackgroundExecutor.postDelayed(this::checkUpdate, 6000L);

        IntentFilter intentFilter = new IntentFilter(ACTION_LOGOUT);
        intentFilter.addAction(ACTION_PDA_EVENT_CHANGE);
        //注册接收
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else registerReceiver(receiver, intentFilter);

        // Broadcast mode at start registers the PDA receiver at once; key mode registers nothing.
        if (AppConfig.pdaEventType == 1) {
            regDPA();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning to the LCD page, refreshes the first LCDESLFragment among the nav host's
        // children; other pages are left alone.
        NavDestination destination = navController.getCurrentDestination();
        if(destination != null && destination.getId() == R.id.fragment_lcd) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
            if(fragment == null) return;
            for (Fragment fragment2 : fragment.getChildFragmentManager().getFragments()) {
                if(fragment2 instanceof LCDESLFragment) {
                    ((LCDESLFragment) fragment2).refresh();
                    break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the four AppConfig values that onCreate reads back after recreation.
        outState.putString("TOKEN", AppConfig.shopName);
        outState.putString("SHOPCODE", AppConfig.shopCode);
        outState.putString("baseUrl", AppConfig.baseUrl);
        outState.putInt("userId", AppConfig.deviceId);
    }

    @Override
    public void onShopListResult(List<ShopEntity> list) {
        Log.d("MIRA", "选择门店：" + list.size());
        // An empty list shows a long toast and stops; one shop is applied at once; several open a
        // sheet with cancel disabled, and onShopReady runs on confirm.
        if (list.isEmpty()) {
            showToast(R.string.not_shop,Toast.LENGTH_LONG);
            return;
        }
        if (list.size() == 1) {
            onShopReady(list.get(0));
        } else {
            BottomMenuSheetDialog<ShopEntity> menuSheetDialog = new BottomMenuSheetDialog<>(this);
            menuSheetDialog.setTitle(getString(R.string.please_select_shop)).disableCancel();
            menuSheetDialog.setItems(list).setOnConfirmListener((item, shopEntity) -> {
                onShopReady(shopEntity);
            }).show();
        }
    }

    @Override
    public void onSyncStart() {
        // The loading view is shown and animated while a sync runs and hidden again in onSyncStop.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.startAnimation();
    }

    @Override
    public void onSyncStop() {
        binding.loadingView.stopAnimation();
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a NodeHolder wrapping this
        // activity, then injects this activity.
        MainActivityComponent.builder().appComponent(appComponent).module(new NodeHolder(this)).build().inject(this);
    }

    @Override
    public void onTagChange(int i) {
        // Sync callback: passes the changed tag value to NotifyUtil.
        NotifyUtil.notifyTagChange(this, i);
    }
}
