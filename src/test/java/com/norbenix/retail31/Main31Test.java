/*
 * Robolectric tests that drive the gen-31 main screen and the screens it opens against a local
 * RetailServer, which each test starts in setUp and stops in tearDown. setUp starts the server and
 * signs in as user 1 with shop S001, device 1 and stored credentials. tearDown resets the static
 * AppConfig fields, which would otherwise carry one test's choices into the next. Most screen work
 * finishes asynchronously, so tests poll with AppTestSupport.waitFor. Before asserting on which
 * screen a click opened, they drain the queue of started intents with nextStarted so that only the
 * intents from that click are left.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.JsonObject;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.receiver.PDABroadcastReceiver;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.MainActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import com.norbenix.retail31.ui.activity.RoleActivity;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail32.ui.activity.PDAStudyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.binding.Form3Binding;
import app.binding.Form4Binding;
import app.binding.PagerBinding;
import app.binding.RefreshList3Binding;
import app.binding.SettingsPanelBinding;
import app.binding.TitleFormBinding;
import app.binding.TitleImageBinding;
import app.common.ByteHexUtils;
import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import app.dialog.UpdateApkDialog;
import app.fragment.BlankFragment;
import app.util.PreferenceUtil;
import server.RetailServer;

/**
 * The gen-31 main screen and what hangs off it: tabs and shop choice, menu pages,
 * settings, role, PDA mode and receivers, stations, LED, password and logout,
 * update check.
 */
@RunWith(RobolectricTestRunner.class)
public class Main31Test {

    /**
     * One server per test. Tests seed its tables (appVersions) and read them back (users) to check
     * what a screen sent.
     */
    private RetailServer server;
    /**
     * Application context, used for preferences, broadcasts and assets.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The server is stored before signIn, because signIn asks it for a token.
        AppTestSupport.storeServer(server);
        // signIn nulls shopCode, so the S001 and device 1 that follow must be set after it, or
        // they would be undone.
        signIn(1);
        AppConfig.shopCode = "S001";
        // Device 1 is the starting value; clerkWithTwoShopsPicksOne expects it to become 2 when
        // the second shop is picked.
        AppConfig.deviceId = 1;
        // The stored password "admin123" is also the server's password for user 1; the password
        // tests compare against it, and the sign-out tests expect it to be emptied.
        PreferenceUtil.put(app, "loginId", "admin");
        PreferenceUtil.put(app, "password", "admin123");
    }

    @After
    public void tearDown() {
        server.stop();
        // These are the defaults the tests assume, for example ean13Check false and voiceTips
        // true. The settings test asserts that its switches flip exactly these values.
        AppConfig.pdaEventType = 0;
        AppConfig.pdaAction = "android.intent.ACTION_SCAN_OUTPUT";
        AppConfig.pdaKey = "data";
        AppConfig.ean13Check = false;
        AppConfig.voiceTips = true;
        AppConfig.messagePush = true;
        AppConfig.role = -1;
    }

    /** Signs the user in as the login screen leaves it: token, no shop yet, bundled menu cached under MENU_LIST. */
    private void signIn(int userId) {
        // The token from server.newToken is kept in AppConfig.shopName. ModifyPasswordActivity
        // nulls it again on sign-out.
        AppConfig.shopName = server.newToken(userId);
        // With no shop code, the main screen must ask which shop to use. The clerk test depends on
        // this.
        AppConfig.shopCode = null;
        MyApplication.getComponent().cache().saveString("MENU_LIST", ByteHexUtils.readAsset(app, "menu.json"));
    }

    /** Lets bindService reach the real DataSyncService, as Android does for a service of the same process. */
    private void serveDataSync() {
        // Builds and creates the real service, so that onBind returns its actual binder.
        DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
        // Without this mapping, Robolectric would not hand the service's binder to the main
        // screen's bindService connection.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, DataSyncService.class), service.onBind(null));
    }

    /** The view an activity set as its content (its binding's root). */
    private static View content(Activity screen) {
        // android.R.id.content is the frame that holds setContentView's view, and child 0 is that
        // view.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void clerkWithTwoShopsPicksOne() throws Exception {
        // Signs in again as user 2, whose two shops (S001 and S002) the sheet lists, and clears
        // the S001 that setUp set.
        signIn(2);
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shop sheet appears only after the menu and shop list have loaded, so this polls for
        // up to 10 seconds.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomMenuSheetDialog, 10000);
        PagerBinding binding = PagerBinding.bind(content(main));
        assertEquals(6, binding.tabLayout.getTabCount());
        assertEquals("ESL", binding.tabLayout.getTabAt(0).getText().toString());
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelPicker wheel = ((BottomMenuSheetDialog<?>) sheet).binding.wheelPicker;
        assertEquals("[(S001)-Main Street, (S002)-Harbour]", Arrays.toString(wheel.getDisplayedValues()));
        // the user turns the wheel to the second shop and confirms
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        ((BottomMenuSheetDialog<?>) sheet).binding.confirmButton.performClick();
        // Confirming changes the shop in the background, so this waits until shopCode reads S002
        // before checking the title and device.
        AppTestSupport.waitFor(() -> "S002".equals(AppConfig.shopCode), 5000);
        assertEquals("Harbour(clerk)", binding.titleText.getText().toString());
        // The device id follows the chosen shop, from 1 to 2.
        assertEquals(2, AppConfig.deviceId);
    }

    @Test
    public void eachTabOpensTheScreensOfItsChildPages() throws Exception {
        // a root page this app generation has no menu for gets the blank page
        String menu = ByteHexUtils.readAsset(app, "menu.json").trim();
        // Drops the closing ']' of the trimmed menu array, then appends a root page (parentId 0)
        // and closes the array again. This needs the asset to end in ']' after trim.
        MyApplication.getComponent().cache().saveString("MENU_LIST", menu.substring(0, menu.length() - 1)
                + ",{\"id\":7,\"pageName\":\"Reports\",\"pageDescription\":\"Reports\",\"parentId\":0,\"pageStatus\":1,\"platform\":1}]");
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerBinding binding = PagerBinding.bind(content(main));
        // The title reads "Main Street(admin)" once shop S001 has loaded, which means the tabs are
        // ready.
        AppTestSupport.waitFor(() -> "Main Street(admin)".equals(binding.titleText.getText().toString()), 10000);
        // Holds one array per tab. Each entry is the describe() text of the intent started by
        // tapping that row, in list order.
        String[][] expected = {
                {"31 BindActivity open_menu=0", "31 UnbindActivity", "31 GroupBindActivity", "31 BindActivity open_menu=3",
                        "31 QueryTagActivity", "31 CustomPushActivity", "31 OutOfStockActivity", "31 TagActivity",
                        "31 TagRemoveActivity", "31 NFCActivity"},
                {"31 QueryGoodsActivity MODIFY=false", "31 QueryGoodsActivity MODIFY=true", "31 QueryGoodsActivity LED=true"},
                {"31 TFTBindActivity DeviceType=0 openSource=1", "31 TFTUnbindActivity", "31 QueryTFTActivity",
                        "32 TFTConfigActivity DeviceType=0", "31 HolidayActivity"},
                {"31 QueryADVActivity", "32 TFTConfigActivity DeviceType=1", "31 ActivationActivity"},
                {"31 ShelfListActivity MODIFY=false", "31 ShelfListActivity MODIFY=true"},
                {"31 StationActivity", "31 ModifyPasswordActivity", "31 CacheActivity", "31 LEDActivity"}};
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        for (int tab = 0; tab < expected.length; tab++) {
            binding.tabLayout.getTabAt(tab).select();
            // The test finds each tab's page by the fragment tag "f" plus its index, so tab 2 is
            // "f2".
            String tag = "f" + tab;
            // A one-element array lets the lambda store the list it found, because locals captured
            // by a lambda must be effectively final.
            RecyclerView[] list = new RecyclerView[1];
            int count = expected[tab].length;
            // Waits both for the page's view to exist and for the list to hold exactly as many
            // rows as the expected array.
            AppTestSupport.waitFor(() -> (list[0] = listOf(main.getSupportFragmentManager().findFragmentByTag(tag))) != null
                    && list[0].getAdapter().getItemCount() == count, 5000);
            for (int i = 0; i < count; i++) {
                // the user scrolls the row into view and taps it
                list[0].scrollToPosition(i);
                int position = i;
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // the test waits after each scroll before tapping.
                AppTestSupport.waitFor(() -> list[0].findViewHolderForAdapterPosition(position) != null, 2000);
                View row = list[0].findViewHolderForAdapterPosition(i).itemView;
                assertTrue(AppTestSupport.texts(row).length() > 1);
                row.performClick();
                // Each tap starts exactly one screen. Its intent must be the next one in the
                // started queue.
                assertEquals(expected[tab][i], describe(AppTestSupport.nextStarted()));
            }
        }
        // The spliced page with id 7 becomes the seventh tab, at index 6, named from its page
        // name.
        assertEquals("Reports", binding.tabLayout.getTabAt(6).getText().toString());
        binding.tabLayout.getTabAt(6).select();
        // A root page that this generation has no menu for is shown as a BlankFragment.
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f6") instanceof BlankFragment, 2000);
    }

    @Test
    public void pdaBroadcastModeRegistersTheScannerThenLogoutReturnsToLogin() throws Exception {
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PDAStudyActivity pda = Robolectric.buildActivity(PDAStudyActivity.class).setup().get();
        Form4Binding form = Form4Binding.bind(content(pda));
        // Key mode is selected at first. The test switches to broadcast mode and sets the action
        // and extra key.
        assertTrue(form.rbKey.isChecked());
        form.rbBroadcast.performClick();
        form.etAction.setText("com.scanner.SCAN");
        form.etKey.setText("barcode");
        form.btnConfirm.performClick();
        assertTrue(pda.isFinishing());
        // PDA_EVENT_TYPE reads 1 after broadcast mode is chosen and confirmed.
        assertEquals(1, PreferenceUtil.getInt(app, "PDA_EVENT_TYPE", 0));
        // Passes once the running main screen has registered a PDABroadcastReceiver for the new
        // scanner action.
        AppTestSupport.waitFor(() -> scannerReceiverFor("com.scanner.SCAN"), 2000);

        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        // Any sender of ACTION_LOGOUT makes the main screen open the login screen and finish.
        app.sendBroadcast(new Intent(MainActivity.ACTION_LOGOUT));
        Intent login = AppTestSupport.awaitStarted(2000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_AUTO_LOGIN, true));
        assertTrue(main.isFinishing());
    }

    private static boolean scannerReceiverFor(String action) {
        // Checks every registered receiver, and matches only a PDABroadcastReceiver whose filter
        // includes the given action.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof PDABroadcastReceiver && w.intentFilter.hasAction(action)) {
                return true;
            }
        }
        return false;
    }

    /** The list a menu page shows, once its view exists. */
    private static RecyclerView listOf(Fragment page) {
        // Returns null while the page is not added or has no view yet, so the waitFor in the tab
        // test keeps polling.
        if (page == null || page.getView() == null) {
            return null;
        }
        ViewGroup root = (ViewGroup) page.getView();
        // Looks only at direct children of the page's root and returns the first RecyclerView.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) root.getChildAt(i);
            }
        }
        return null;
    }

    /** "31 Screen k=v ..." for a started intent: generation, screen and extras by name. */
    private static String describe(Intent intent) {
        String name = intent.getComponent().getClassName();
        // Any class name containing ".retail32." is marked 32, and any other 31. For example,
        // com.norbenix.retail32.ui.activity.TFTConfigActivity with DeviceType=0 gives "32
        // TFTConfigActivity DeviceType=0".
        StringBuilder out = new StringBuilder(name.contains(".retail32.") ? "32 " : "31 ");
        out.append(name.substring(name.lastIndexOf('.') + 1));
        if (intent.getExtras() != null) {
            // The TreeSet sorts the keys so the text is stable. Uppercase sorts first, which gives
            // "DeviceType=0 openSource=1".
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                out.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return out.toString();
    }

    /** The main screen, with the cover image tapped: returns the intent it started for the settings screen. */
    private Intent openSettingsFrom(MainActivity main) {
        PagerBinding.bind(content(main)).imageView.performClick();
        // The settings screen is started for a result. The intent is returned so it can later be
        // launched and its result fed back with receiveResult.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SettingsPanelBinding panel(Activity screen) {
        return SettingsPanelBinding.bind(content(screen));
    }

    @Test
    public void switchesAreSavedAndClearCacheSignsOut() throws Exception {
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = openSettingsFrom(main);
        DeviceInfoDao tags = MyApplication.getComponent().deviceInfoDao();
        // One stored tag gives the clear-cache step something to remove; the count must then drop
        // from 1 to 0.
        tags.insert(new DeviceInfo("A1B2C3", "5C"));
        // Launches the settings screen with the same intent the main screen started.
        SettingsActivity screen = AppTestSupport.<SettingsActivity>launch(intent).get();
        SettingsPanelBinding panel = panel(screen);
        assertEquals("3.2.105", panel.text2.getText().toString());

        panel.switch1.toggle(false);
        panel.switch2.toggle(false);
        panel.switch3.toggle(false);
        // Each switch toggle is saved at once. EAN13 checking goes from false to true, while
        // message push and voice tips go from true to false.
        assertTrue(PreferenceUtil.getBoolean(app, "EAN13_CHECK"));
        assertTrue(AppConfig.ean13Check);
        assertFalse(AppConfig.messagePush);
        assertFalse(AppConfig.voiceTips);
        panel.firstItemLayout.performClick();
        // The first settings row opens the gen-32 PDA setup screen.
        assertEquals(PDAStudyActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        panel.saveButton.performClick();
        // The save button asks for confirmation in a ConfirmDialog fragment. Only confirming
        // clears the data and closes the screen.
        ConfirmDialog confirm = (ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        confirm.binding.confirmButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(SettingsActivity.exit_resultCode, shadowOf(screen).getResultCode());
        // The clear wipes the stored tags and the saved password.
        assertEquals(0, tags.count());
        assertEquals("", PreferenceUtil.get(app, "password"));

        // back on the main screen the result opens the login without signing in again
        AppTestSupport.waitFor(() -> true, 100);
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        // Feeds the exit code back to the main screen as its result for the settings intent.
        shadowOf(main).receiveResult(intent, SettingsActivity.exit_resultCode, null);
        Intent login = AppTestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_AUTO_LOGIN, true));
    }

    @Test
    public void switchingUiStoresTheOtherGenerationAndAsksForRestart() throws Exception {
        // The stored UI generation must be set before the screen is built, because the screen
        // reads it at setup to label the first row.
        PreferenceUtil.putInt(app, "UI", 2);
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPanelBinding panel = panel(screen);
        assertEquals(screen.getString(R.string.settings_tv), panel.text1.getText().toString());
        panel.thirdItemLayout.performClick();
        // The third row stores the other generation, 3, and returns restart_resultCode.
        assertEquals(3, PreferenceUtil.getInt(app, "UI", 0));
        assertEquals(SettingsActivity.restart_resultCode, shadowOf(screen).getResultCode());
    }

    @Test
    public void stationsListTheShopsBaseStations() throws Exception {
        StationActivity screen = Robolectric.buildActivity(StationActivity.class).setup().get();
        RefreshList3Binding list = RefreshList3Binding.bind(content(screen));
        // The list loads in the background. It is done when it shows two rows and the refresh
        // spinner has stopped.
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2 && !list.refreshLayout.isRefreshing(), 5000);
        String shown = AppTestSupport.texts(list.recyclerView);
        assertTrue(shown, shown.contains("AP01\n") && shown.contains("Front\n") && shown.contains("AP02\n"));
        // Only two stations are listed, so AP03 must not appear.
        assertFalse(shown, shown.contains("AP03"));
    }

    @Test
    public void ledColoursAndTimeAreSaved() throws Exception {
        LEDActivity screen = Robolectric.buildActivity(LEDActivity.class).setup().get();
        TitleFormBinding form = TitleFormBinding.bind(content(screen));
        // The defaults are year-month checked and a time of 10.
        assertTrue(form.checkYearMonth.isChecked());
        assertEquals("10", form.edInput.getText().toString());
        form.checkYearMonth.performClick();
        form.checkYearMonthDayTime.performClick();
        form.edInput.setText("30");
        form.btnSend.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Unchecking year-month saves led_R as false, and checking year-month-day-time saves led_B
        // as true. The time field is saved as the integer 30.
        assertFalse(PreferenceUtil.getBoolean(app, "led_R", true));
        assertTrue(PreferenceUtil.getBoolean(app, "led_B"));
        assertEquals(30, PreferenceUtil.getInt(app, "led_time", 10));
    }

    @Test
    public void checkUpdateOffersANewerPackageAndInstallsIt() throws Exception {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsPanelBinding panel = panel(screen);
        panel.secondItemLayout.performClick();
        // The server has no newer version yet, so the first check only shows a toast.
        AppTestSupport.waitFor(() -> "This is the latest version".equals(ShadowToast.getTextOfLatestToast()), 5000);

        JsonObject newer = new JsonObject();
        newer.addProperty("appId", "YOUR_APP_KEY");
        // Version 3.2.106 with code 106 is newer than the 3.2.105 the settings screen shows.
        newer.addProperty("version", "3.2.106");
        newer.addProperty("versionCode", 106);
        // The content string is also the body of the downloaded file, as the last assertion reads
        // it back.
        newer.addProperty("content", "retail31 3.2.106 package");
        server.table("appVersions").add(newer);
        panel.secondItemLayout.performClick();
        UpdateApkDialog[] offer = new UpdateApkDialog[1];
        AppTestSupport.waitFor(() -> (offer[0] = (UpdateApkDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("updateDialog")) != null, 5000);
        offer[0].binding.confirmButton.performClick();
        // Confirming downloads the package, then starts a view intent with the package-archive
        // type to install it.
        Intent install = AppTestSupport.awaitStarted(10000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is named after the version and stored in the app's external "apk" directory.
        File apk = new File(screen.getExternalFilesDir("apk"), "3.2.106.apk");
        assertEquals("retail31 3.2.106 package", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void roleChoiceIsStoredAndOpensTheMainScreen() throws Exception {
        RoleActivity screen = Robolectric.buildActivity(RoleActivity.class).setup().get();
        TitleImageBinding roles = TitleImageBinding.bind(content(screen));
        roles.btnFull.performClick();
        // The full button stores role 1, both in AppConfig and under the "role" preference.
        assertEquals(1, AppConfig.role);
        assertEquals(1, PreferenceUtil.getInt(app, "role", -1));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    private static Form3Binding form(ModifyPasswordActivity screen) {
        return Form3Binding.bind(content(screen));
    }

    @Test
    public void newPasswordTwiceChangesItAndSignsOut() throws Exception {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        Form3Binding form = form(screen);
        // etName holds the new password and etPhone holds the repeat. Both must match before
        // anything is sent.
        form.etName.setText("admin456");
        form.etPhone.setText("admin456");
        form.searchButton.performClick();
        ResultDialog[] shown = new ResultDialog[1];
        AppTestSupport.waitFor(() -> (shown[0] = resultDialog(screen)) != null, 5000);
        // The server's record for user 1 holds the new password once the result dialog shows.
        assertEquals("admin456", server.find("users", "id", "1").get("password").getAsString());
        shown[0].binding.confirmButton.performClick();
        AppTestSupport.waitFor(screen::isFinishing, 2000);
        // Confirming the result signs out: the token held in shopName is cleared and the saved
        // password emptied.
        assertNull(AppConfig.shopName);
        assertEquals("", PreferenceUtil.get(app, "password"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is ACTION_LOGOUT, which closes the main screen.
        assertEquals(MainActivity.ACTION_LOGOUT, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        Form3Binding form = form(screen);
        form.etName.setText("admin456");
        form.etPhone.setText("admin789");
        form.searchButton.performClick();
        AppTestSupport.waitFor(() -> true, 300);
        // A mismatch only marks the repeat field with an error. The server keeps "admin123".
        assertTrue(form.etPhone.getError() != null);
        assertEquals("admin123", server.find("users", "id", "1").get("password").getAsString());
    }

    private static ResultDialog resultDialog(ModifyPasswordActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A ResultDialog counts as shown only once its binding exists, so its confirm button
            // can be clicked.
            if (f instanceof ResultDialog && ((ResultDialog) f).binding != null) {
                return (ResultDialog) f;
            }
        }
        return null;
    }
}
