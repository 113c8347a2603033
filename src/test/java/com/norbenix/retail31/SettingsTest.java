package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.MainActivity;
import com.norbenix.retail31.ui.activity.RoleActivity;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.norbenix.retail31.ui.activity.StationActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.binding.PagerBinding;
import app.binding.RefreshListBinding3;
import app.binding.SettingsPanelBinding;
import app.binding.TitleFormBinding;
import app.binding.TitleImageBinding;
import app.common.ByteHexUtils;
import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.dialog.UpdateApkDialog;
import app.util.PreferenceUtil;
import server.RetailServer;

/** J62: the settings screen opened from the main screen's cover image: switches, clear cache, switch UI. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private RetailServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
        PreferenceUtil.put(app, "loginId", "admin");
        PreferenceUtil.put(app, "password", "admin123");
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfig.ean13Check = false;
        AppConfig.voiceTips = true;
        AppConfig.role = -1;
    }

    /** The main screen, with the cover image tapped: returns the intent it started for the settings screen. */
    private Intent openSettingsFrom(MainActivity main) {
        PagerBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).imageView.performClick();
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SettingsPanelBinding panel(Activity screen) {
        return SettingsPanelBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void switchesAreSavedAndClearCacheSignsOut() throws Exception {
        MyApplication.getComponent().cache().saveString("MENU_LIST", ByteHexUtils.readAsset(app, "menu.json"));
        MainTest.serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = openSettingsFrom(main);
        DeviceInfoDao tags = MyApplication.getComponent().deviceInfoDao();
        tags.insert(new DeviceInfo("A1B2C3", "5C"));
        SettingsActivity screen = AppTestSupport.<SettingsActivity>launch(intent).get();
        SettingsPanelBinding panel = panel(screen);
        assertEquals("3.2.105", panel.text2.getText().toString());

        panel.switch1.toggle(false);
        panel.switch3.toggle(false);
        assertTrue(PreferenceUtil.getBoolean(app, "EAN13_CHECK"));
        assertTrue(AppConfig.ean13Check);
        assertFalse(AppConfig.voiceTips);

        panel.saveButton.performClick();
        ConfirmDialog confirm = (ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        confirm.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(SettingsActivity.exit_resultCode, shadowOf(screen).getResultCode());
        assertEquals(0, tags.count());
        assertEquals("", PreferenceUtil.get(app, "password"));

        // back on the main screen the result opens the login without signing in again
        AppTestSupport.waitFor(() -> true, 100);
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        shadowOf(main).receiveResult(intent, SettingsActivity.exit_resultCode, null);
        Intent login = AppTestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_AUTO_LOGIN, true));
    }

    @Test
    public void switchingUiStoresTheOtherGenerationAndAsksForRestart() throws Exception {
        PreferenceUtil.putInt(app, "UI", 2);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPanelBinding panel = panel(screen);
        assertEquals(screen.getString(R.string.settings_tv), panel.text1.getText().toString());
        panel.thirdItemLayout.performClick();
        assertEquals(3, PreferenceUtil.getInt(app, "UI", 0));
        assertEquals(SettingsActivity.restart_resultCode, shadowOf(screen).getResultCode());
    }

    @Test
    public void stationsListTheShopsBaseStations() throws Exception {
        StationActivity screen = Robolectric.buildActivity(StationActivity.class).setup().get();
        RefreshListBinding3 list = RefreshListBinding3.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2 && !list.refreshLayout.isRefreshing(), 5000);
        String shown = AppTestSupport.texts(list.recyclerView);
        assertTrue(shown, shown.contains("10.1.0.11\n") && shown.contains("AP0001\n") && shown.contains("Entrance\n")
                && shown.contains("10.1.0.12\n"));
        assertFalse(shown, shown.contains("AP0101"));
    }

    @Test
    public void ledColoursAndTimeAreSaved() throws Exception {
        LEDActivity screen = Robolectric.buildActivity(LEDActivity.class).setup().get();
        TitleFormBinding form = TitleFormBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(form.checkYearMonth.isChecked());
        assertEquals("10", form.edInput.getText().toString());
        form.checkYearMonth.performClick();
        form.checkYearMonthDayTime.performClick();
        form.edInput.setText("30");
        form.btnSend.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtil.getBoolean(app, "led_R", true));
        assertTrue(PreferenceUtil.getBoolean(app, "led_B"));
        assertEquals(30, PreferenceUtil.getInt(app, "led_time", 10));
    }

    @Test
    public void checkUpdateOffersANewerPackageAndInstallsIt() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPanelBinding panel = panel(screen);
        panel.secondItemLayout.performClick();
        AppTestSupport.waitFor(() -> "This is the latest version".equals(ShadowToast.getTextOfLatestToast()), 5000);

        JsonObject newer = new JsonObject();
        newer.addProperty("appId", "YOUR_APP_KEY");
        newer.addProperty("version", "3.2.106");
        newer.addProperty("versionCode", 106);
        newer.addProperty("content", "retail31 3.2.106 package");
        server.table("appVersions").add(newer);
        panel.secondItemLayout.performClick();
        UpdateApkDialog[] offer = new UpdateApkDialog[1];
        AppTestSupport.waitFor(() -> (offer[0] = (UpdateApkDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("updateDialog")) != null, 5000);
        offer[0].binding.confirmButton.performClick();
        Intent install = AppTestSupport.awaitStarted(10000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(screen.getExternalFilesDir("apk"), "3.2.106.apk");
        assertEquals("retail31 3.2.106 package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void roleChoiceIsStoredAndOpensTheMainScreen() throws Exception {
        RoleActivity screen = Robolectric.buildActivity(RoleActivity.class).setup().get();
        TitleImageBinding roles = TitleImageBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        roles.btnFull.performClick();
        assertEquals(1, AppConfig.role);
        assertEquals(1, PreferenceUtil.getInt(app, "role", -1));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }
}
