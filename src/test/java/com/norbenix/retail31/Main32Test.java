/*
 * Robolectric tests that drive the gen-32 main screen and the screens it opens against a
 * RetailServer, which each test starts and stops in setUp and tearDown. A test first seeds the
 * server's tables or state. It then reaches MainActivity either through a real login or through
 * openMain, clicks views, and waits until lists, started intents or the static AppConfig fields
 * reach the expected values. Order matters: the server must be stored with AppTestSupport and
 * serveDataSync must run before MainActivity is built, so its service binding finds a binder. The
 * helpers picker, confirm and row find a dialog, a confirm fragment or a bound list row for the
 * assertions.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.ui.activity.BindActivity;
import com.norbenix.retail31.ui.activity.CacheActivity;
import com.norbenix.retail31.ui.activity.CustomPushActivity;
import com.norbenix.retail31.ui.activity.GroupBindActivity;
import com.norbenix.retail31.ui.activity.NFCActivity;
import com.norbenix.retail31.ui.activity.OutOfStockActivity;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.QueryTagActivity;
import com.norbenix.retail31.ui.activity.ShelfActivity;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.activity.TagRemoveActivity;
import com.norbenix.retail31.ui.activity.UnbindActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.ui.activity.ESLTaskActivity;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail32.ui.activity.PDAStudyActivity;
import com.norbenix.retail32.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.util.PreferenceUtil;
import server.RetailServer;

/** Gen-32 main screen and its ESL, shelf and settings tabs, and the ESL task monitor. */
@RunWith(RobolectricTestRunner.class)
public class Main32Test {

    /**
     * The server for the current test; openMain reads it for tokens and the pages table, so it
     * must be set by setUp first.
     */
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so rows a test adds never leak into the next one.
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        // Granted before any activity is built, so screens that check this permission already find
        // it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // Stops only this test's server; the next test's setUp starts its own.
        server.stop();
    }

    /** Lets bindService reach the real DataSyncService, as Android does for a service of the same process. */
    static void serveDataSync() {
        // The real service is run through create, and its onBind(null) binder is registered on the
        // shadow application. Any bindService for this component name then receives that binder
        // rather than no connection.
        DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DataSyncService.class), service.onBind(null));
    }

    /** The shop picker bottom sheet, once shown. */
    private static Dialog picker() {
        // The list of shown dialogs can still hold sheets that were closed since, so isShowing
        // keeps only the one that is open; the result is null while no sheet is up.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BottomMenuSheetDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Login on an lcdVersion 3 server opens the bottom-nav main screen with the role's tabs and the shop picker. */
    @Test
    public void mainShowsRoleTabsAndPicksShop() throws Exception {
        // The server state is edited in place before the login screen is built, so the first
        // server info it reads already carries this value.
        server.state.getAsJsonObject("serverInfo").addProperty("lcdVersion", 3);
        for (JsonElement e : server.table("pages")) {
            JsonObject page = e.getAsJsonObject();
            if ("LCD".equals(page.get("pageName").getAsString())) {
                JsonArray roles = new JsonArray();
                roles.add("admin");
                page.add("roles", roles);
            }
        }
        // The credentials sit in preferences before LoginActivity is set up, so it has them on its
        // first pass without any typing.
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), LoginActivity.KEY_USER_NAME, "clerk");
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), LoginActivity.KEY_PASSWORD, "clerk123");
        // Must come before the main screen is built, because it is the main screen that binds the
        // sync service.
        serveDataSync();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Waits up to 10000 ms for the activity the login screen starts; only its class name is
        // checked before it is launched.
        Intent next = AppTestSupport.awaitStarted(10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> main = AppTestSupport.launch(next);
        // The main screen shows the shop picker on its own after launch, so the test waits for the
        // sheet instead of opening it.
        AppTestSupport.waitFor(() -> picker() != null, 10000);
        MainActivity activity = main.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_esl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.menu_lcd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_self).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_settings).getVisibility());

        // Confirms the sheet's current choice without picking another row; the wait then holds
        // until the app stores "S001" as the shop code.
        picker().findViewById(R.id.btn_done).performClick();
        AppTestSupport.waitFor(() -> "S001".equals(AppConfig.shopCode), 5000);
        // the session token stays in place for the later requests
        assertEquals(Integer.valueOf(2), server.tokens.get(AppConfig.shopName));

        activity.findViewById(R.id.menu_settings).performClick();
        // The settings fragment fills in after a server reply, so the user name is awaited before
        // the shop text is asserted on the same fragment.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(activity.findViewById(R.id.fragment)).contains("clerk"), 5000);
        assertTrue(AppTestSupport.texts(activity.findViewById(R.id.fragment)).contains("Main Street"));

        // a logout broadcast returns to the login screen without signing in again
        activity.sendBroadcast(new Intent(MainActivity.ACTION_LOGOUT).setPackage(activity.getPackageName()));
        // The login intent is read as a started intent, not through a finished login.
        Intent login = AppTestSupport.awaitStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default passed is true, so this assertion holds only if the intent carries
        // KEY_AUTO_LOGIN set explicitly to false.
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_AUTO_LOGIN, true));
        assertTrue(activity.isFinishing());
    }

    /** Signs the user in as the login screen leaves it (token, the server's pages under MENU_LIST) and opens the main screen. */
    private MainActivity openMain(int userId) {
        // Puts a fresh server token for userId into AppConfig.shopName, matching what the login
        // screen leaves there.
        AppConfig.shopName = server.newToken(userId);
        AppConfig.shopCode = null;
        // The server's pages table is serialized as is, so any roles a test adds to pages before
        // calling this shape the tabs shown.
        MyApplication.getComponent().cache().saveString("MENU_LIST", server.table("pages").toString());
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both conditions are needed. A shop code alone could pass before the user's id reaches
        // AppConfig.deviceId; with userId 1 the wait ends only once deviceId is 1.
        AppTestSupport.waitFor(() -> AppConfig.shopCode != null && AppConfig.deviceId == userId, 10000);
        // Drains every intent started during setup, so that the first nextStarted a test calls
        // returns the intent its own click started.
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        return main;
    }

    /** The settings tab shows shop and user, opens each settings screen and logs out after confirmation. */
    @Test
    public void settingsGridOpensScreensAndLogsOut() throws Exception {
        // Stored before openMain so the settings tab has "admin" to show as the user name.
        PreferenceUtil.put(RuntimeEnvironment.getApplication(), LoginActivity.KEY_USER_NAME, "admin");
        MainActivity main = openMain(1);
        main.findViewById(R.id.menu_settings).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.btn_logout) != null, 5000);
        String shown = AppTestSupport.texts(main.findViewById(R.id.fragment));
        assertTrue(shown, shown.contains("Main Street") && shown.contains("admin"));
        // Buttons and screens are paired by index, so both arrays must keep the same length and
        // order; six clicks are each checked against the next started intent.
        int[] buttons = {R.id.btn_shop, R.id.btn_password, R.id.btn_caching, R.id.btn_led, R.id.btn_language, R.id.btn_training};
        Class<?>[] screens = {StationActivity.class, ModifyPasswordActivity.class, CacheActivity.class, LEDActivity.class,
                SettingsActivity.class, PDAStudyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        }
        // Logout only shows a confirm dialog; the activity must still be running until the confirm
        // button is pressed.
        main.findViewById(R.id.btn_logout).performClick();
        AppTestSupport.waitFor(() -> confirm(main) != null, 5000);
        assertFalse(main.isFinishing());
        confirm(main).binding.confirmButton.performClick();
        AppTestSupport.waitFor(main::isFinishing, 5000);
        // After confirmation the token in AppConfig.shopName is null and the stored user name is
        // an empty string rather than absent.
        assertEquals(null, AppConfig.shopName);
        assertEquals("", PreferenceUtil.get(RuntimeEnvironment.getApplication(), LoginActivity.KEY_USER_NAME));
    }

    private static ConfirmDialog confirm(MainActivity main) {
        // The confirm dialog is looked up through each child fragment's parent manager, that is
        // the child manager of each top fragment, by its tag.
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                Fragment d = f.getParentFragmentManager().findFragmentByTag("ConfirmDialog");
                // A non-null binding means the dialog's view exists, so the caller can press
                // binding.confirmButton; until then the method returns null and waitFor tries
                // again.
                if (d instanceof ConfirmDialog && ((ConfirmDialog) d).binding != null) {
                    return (ConfirmDialog) d;
                }
            }
        }
        return null;
    }

    /** The ESL tab lists the shop's recent tasks newest first and each of its 13 tiles opens its screen. */
    @Test
    public void eslHomeListsTasksAndOpensTiles() throws Exception {
        MainActivity main = openMain(1);
        RecyclerView list = main.findViewById(R.id.scan_recycler_view);
        // The adapter is set only after the tasks load, so both the null check and the count of 2
        // are awaited.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000);
        // Each row's texts are joined with a trailing newline per view; the G1002 task comes first
        // and G1001 second, which is the newest-first order the test name claims.
        assertEquals("sku:G1002\nOrange juice\nESL:B40000B2\n", AppTestSupport.texts(row(list, 0)));
        assertEquals("sku:G1001\nApple juice\nESL:A20000A1\n", AppTestSupport.texts(row(list, 1)));

        // Raw view ids paired by index with the thirteen screens below; tiles i and screens i must
        // stay aligned.
        int[] tiles = {2131296393, 2131296386, 2131296394, 2131296395, 2131296396, 2131296445, 2131296442,
                2131296387, 2131296441, 2131296412, 2131296443, 2131296446, 2131296448};
        Class<?>[] screens = {BindActivity.class, BindActivity.class, QueryGoodsActivity.class, QueryGoodsActivity.class,
                GroupBindActivity.class, UnbindActivity.class, TagRemoveActivity.class, CustomPushActivity.class,
                OutOfStockActivity.class, NFCActivity.class, QueryTagActivity.class, TagActivity.class, ESLTaskActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent next = AppTestSupport.nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // The first two tiles both open BindActivity and differ only by open_menu, 0 and 3; -1
            // is the default, so a missing extra fails.
            if (i < 2) {
                assertEquals(i == 0 ? 0 : 3, next.getIntExtra("open_menu", -1));
            } else if (i < 4) {
                assertTrue(next.getBooleanExtra(i == 2 ? "LED" : "MODIFY", false));
            }
        }
    }

    /** The task monitor pages by 30, filters by typed tag id and by the tag type picked in the panel, which it remembers. */
    @Test
    public void eslTaskMonitorPagesFiltersAndRemembersType() throws Exception {
        // Two tag types, so the panel opened later lists exactly 2 rows, with "4.2 inch" (B4) at
        // position 1.
        server.table("tagTypes").add(JsonParser.parseString("{type:'A2', name:'1.54 inch', groupName:'ESL'}"));
        server.table("tagTypes").add(JsonParser.parseString("{type:'B4', name:'4.2 inch', groupName:'ESL'}"));
        // Adds 31 A2 tasks with ids 9100 to 9130 and tag ids from the index in six hex digits,
        // A2000000 up to A200001E for i = 30, so none of them is A20000A1.
        for (int i = 0; i < 31; i++) {
            server.table("tasks32").add(JsonParser.parseString(String.format("{id:%d, shopCode:'S001', tagID:'A2%06X', tagType:'A2',"
                    + " taskType:1, taskStatus:1, createdTime:'2026-11-20 08:%02d:00', goodsCode:'G%d', goodsName:'Item %d'}", 9100 + i, i, i, i, i)));
        }
        MainActivity main = openMain(1);
        // The raw id of the task monitor tile, the last entry of the tile table in the previous
        // test.
        main.findViewById(2131296448).performClick();
        Intent open = AppTestSupport.nextStarted();
        ESLTaskActivity screen = AppTestSupport.<ESLTaskActivity>launch(open).get();
        RecyclerView list = screen.findViewById(R.id.stagger_list);
        // One page holds 30 rows; 31 new tasks plus the 2 the shop already had make 33, so the
        // scroll appends a second page of 3.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 30, 10000);
        // the user scrolls to the end: the next page is appended
        list.scrollBy(0, 100000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 33, 5000);

        EditText tagId = screen.findViewById(R.id.ed_input);
        tagId.setText("A20000A1");
        // Enter is sent as a key-down event here, while the shelf test sends key-up; each screen
        // is driven with the action it reacts to.
        tagId.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The only match is a task the server already held, since A20000A1 is none of the 31 ids
        // added above.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        // The tag filter is cleared so the type filter below acts alone; only the earlier B40000B2
        // task is of type B4, hence 1 row.
        tagId.setText("");

        screen.findViewById(R.id.subtitle_text).performClick();
        // A one-slot array lets the waitFor lambda store the panel list it finds, since a lambda
        // cannot assign a local variable.
        RecyclerView[] panel = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (panel[0] = screen.findViewById(R.id.first_list)) != null
                && panel[0].getAdapter() != null && panel[0].getAdapter().getItemCount() == 2, 5000);
        RecyclerView types = panel[0];
        View type = row(types, 1);
        assertEquals("4.2 inch\n", AppTestSupport.texts(type));
        type.performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        // Picking a type also closes the panel.
        assertEquals(View.GONE, screen.findViewById(R.id.content_frame).getVisibility());

        // the type is kept for the next visit
        ESLTaskActivity again = AppTestSupport.<ESLTaskActivity>launch(open).get();
        RecyclerView list2 = again.findViewById(R.id.stagger_list);
        AppTestSupport.waitFor(() -> list2.getAdapter().getItemCount() == 1, 5000);
        assertEquals("4.2 inch", ((TextView) again.findViewById(R.id.subtitle_text)).getText().toString());
    }

    /** The shelf tab searches the shop's shelves by the typed code and opens the chosen one for editing. */
    @Test
    public void shelfHomeSearchesByCodeAndOpensShelf() throws Exception {
        // Two shelves with codes that differ only at the end, so the search for "Z92" must narrow
        // the list to one row.
        server.table("shelves").add(JsonParser.parseString("{id:'9191', shelfCode:'SH-Z91', shopCode:'S001', status:1, shelfRows:[]}"));
        server.table("shelves").add(JsonParser.parseString("{id:'9192', shelfCode:'SH-Z92', shopCode:'S001', status:1, shelfRows:[]}"));
        MainActivity main = openMain(1);
        main.findViewById(R.id.menu_self).performClick();
        PDAEditView[] search = new PDAEditView[1];
        // The same one-slot array trick keeps the search view found inside the lambda.
        AppTestSupport.waitFor(() -> (search[0] = main.findViewById(R.id.editView2)) != null, 5000);
        RecyclerView list = main.findViewById(R.id.loadMoreRecyclerView);
        // the tab's answers for all shelves land before the search, so none can come in after it
        AppTestSupport.settle(() -> list.getAdapter().getItemCount() > 1);
        search[0].binding.searchInput.setText("Z92");
        // The search view reacts to Enter on key-up, which is why ACTION_UP is sent.
        search[0].binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // the scan fires 200 ms after the key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000);
        View row = row(list, 0);
        assertTrue(AppTestSupport.texts(row).contains("SH-Z92"));
        row.performClick();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(ShelfActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read as an Object and turned into a String, so the check passes whether the
        // id was put as a String or as another type.
        assertEquals("9192", String.valueOf(next.getExtras().get("shelfId")));
    }

    /** The row the list shows at the position, as its adapter builds and fills it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // The unchecked cast lets the test call createViewHolder and bindViewHolder with a generic
        // holder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A new holder is built and bound for the position instead of reading a laid-out child, so
        // any position can be read even if the list has not laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
