/*
 * Robolectric tests launch the gen-32 LCD screens against a RetailServer. setUp sets the static
 * AppConfig shop fields, empties seven tables, and seeds one unbound TFT, one area in each of two
 * shops and two S001 LCD templates. Each test adds its own rows and then drives a screen through
 * view bindings over the activity's content view or over fragments found by tag. Outcomes are
 * checked in the server tables, in UDP packets caught by a UdpDevice, or in the tagged
 * ResultDialog message. Because AppConfig fields are static and shared across tests, tearDown
 * clears udpHost and closes the UDP device.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.ui.activity.DeviceContentEditActivity;
import com.norbenix.retail32.ui.activity.DeviceTemplateActivity;
import com.norbenix.retail32.ui.activity.HolidayActivity;
import com.norbenix.retail32.ui.activity.ShopTemplateActivity;
import com.norbenix.retail32.ui.activity.TFTBindActivity;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;
import com.norbenix.retail32.ui.fragment.DeviceTemplateFragment;
import com.norbenix.retail32.ui.fragment.LCDESLFragment;
import com.norbenix.retail32.ui.fragment.ShopTemplateFragment;
import com.norbenix.retail32.ui.fragment.TemplateFragment;
import com.norbenix.retail32.ui.fragment.ThemeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;

import app.binding.ButtonTitleBinding;
import app.binding.CornerCardBinding;
import app.binding.DoneBar2Binding;
import app.binding.DeviceTemplateBinding;
import app.binding.EditFormBinding;
import app.binding.HomeActivityBinding;
import app.binding.ImageTextBinding;
import app.binding.ListPageBinding;
import app.binding.SearchListBinding;
import app.binding.ScreenTftBind2Binding;
import app.binding.StaggerSearchBinding;
import app.core.AppConfig;
import app.crypto.AlphaCipher;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import app.fragment.TftConfigFragment;
import app.ui2.ThemeAdapter;
import server.RetailServer;
import server.UdpDevice;

/**
 * The gen-32 LCD screens.
 * The LCD tab lists the shop's and the global themes (newest first, the first page kept in the
 * cache), counts the shop's playlist items, and its tiles and theme cards open their screens.
 * The bind screen looks a TFT up, takes the shop's only area, and binds with the template the
 * server offers (8002); without an area the server refuses (8001); for ADV devices one display of
 * the search results is picked and bound.
 * Module configuration takes the shop's agent address and sends the Wi-Fi and server settings
 * by UDP, broadcast to TFT modules or to one ADV module that acknowledges it; every packet goes to
 * the stand-in module on loopback through AppConfig.udpHost.
 * The holiday calendar lists the shop's holidays of the month and deletes one after asking.
 * A holiday is created for a picked theme. A picked theme is switched onto one device.
 * A scanned tag gets an LCD template with edited content as a preview.
 * The template centre applies a theme to the whole shop.
 */
@RunWith(RobolectricTestRunner.class)
public class Lcd32Test {

    private RetailServer server;
    /**
     * Created only by startModule, so it stays null in tests that send no UDP, hence the check in
     * tearDown.
     */
    private UdpDevice device;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        // The screens read the shop from these static fields. S001 matches the shop code of the
        // seeded rows.
        AppConfig.shopCode = "S001";
        AppConfig.shopName = server.newToken(1);
        AppConfig.deviceId = 1;
        // Devices, areas, templates, holidays, agents and D2M are other areas' data: each test sets its own rows.
        for (String table : new String[]{"tftDevices", "advDevices", "areas", "templates", "holidays", "agentDevices", "d2m"}) {
            // Each listed table is replaced by an empty array, so every test starts from only the
            // rows added below and its own.
            server.state.add(table, new JsonArray());
        }
        // The TFT starts unbound, with areaId 0 and a JSON null templateId. The bind tests wait
        // for templateId to become a number.
        server.table("tftDevices").add(row("{tftId:'5C0000A1', shopCode:'S001', areaId:0, areaName:null, status:1,"
                + " templateId:null, templateName:null, goods:[], tftBindRes:[]}"));
        // Area 1 belongs to S001 and area 3 to S002. Only area 1 may be offered or changed for
        // this shop.
        server.table("areas").add(row("{id:1, shopCode:'S001', areaName:'Entrance'}"));
        server.table("areas").add(row("{id:3, shopCode:'S002', areaName:'Quay'}"));
        // Template 31's items bind D2M columns "1" and "2". The preview test expects the
        // PreviewValue 1.99 of binding "2" as the price hint.
        JsonObject shelfScreen = row("{id:31, templateName:'Shelf screen', tagType:'5C', shopCode:'S001',"
                + " goodsCount:0, templateType:2, width:800, height:480, openWidth:0, openHeight:0, preview:'files/tpl/31.png'}");
        shelfScreen.addProperty("templateData", "{\"Width\":800,\"Height\":480,\"Items\":["
                + "{\"Type\":\"TEXT\",\"DataBinding\":\"1\",\"PreviewValue\":\"Milk\",\"Left\":0,\"Top\":0,\"Width\":400,\"Height\":80},"
                + "{\"Type\":\"NUMBER\",\"DataBinding\":\"2\",\"PreviewValue\":\"1.99\",\"Left\":0,\"Top\":80,\"Width\":400,\"Height\":80},"
                + "{\"Type\":\"IMAGE\",\"DataBinding\":\"[LOGO]\",\"Left\":400,\"Top\":0,\"Width\":400,\"Height\":160}]}");
        server.table("templates").add(shelfScreen);
        // A second S001 template for the same tag type. The bind test expects 31 rather than 32,
        // and the template lists expect two entries.
        server.table("templates").add(row("{id:32, templateName:'Two goods', tagType:'5C', shopCode:'S001',"
                + " goodsCount:2, templateType:2, width:800, height:480, openWidth:0, openHeight:0}"));
    }

    @After
    public void tearDown() {
        if (device != null) {
            device.close();
        }
        AppConfig.udpHost = null;
        server.stop();
    }

    // ---- LCD tab ----

    @Test
    public void lcdTabShowsThemesAndPlaylistCountAndOpensItsScreens() {
        // The main screen's navigation puts the fragment into its host as the LCD tab.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LCDESLFragment tab = new LCDESLFragment();
        // commitNow runs the transaction at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        View view = tab.requireView();

        RecyclerView themes = view.findViewById(R.id.table_view);
        // Two themes are listed, and the right-hand title shows the shop's playlist count of 2.
        AppTestSupport.waitFor(() -> themes.getAdapter().getItemCount() == 2
                && "2".contentEquals(((TextView) view.findViewById(R.id.title_right_txt)).getText()), 10000);
        // The first page of themes is kept in the cache under queryThemeList0, with 0 being the
        // page index in the key.
        assertTrue(MyApplication.getComponent().cache().cache.getString("queryThemeList0").contains("Spring festival"));

        layOut(themes);
        RecyclerView.ViewHolder first = themes.findViewHolderForAdapterPosition(0);
        assertEquals("spring", ((ThemeAdapter.ThemeViewHolder) first).binding.titleText.getText().toString());
        // The first card, the newest theme, opens the template centre on pager 1 with theme id 1
        // and category "spring".
        first.itemView.performClick();
        Intent card = AppTestSupport.nextStarted();
        assertEquals(ShopTemplateActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra("openPager", 0));
        assertEquals(1, card.getIntExtra("themeId", 0));
        assertEquals("spring", card.getStringExtra("category"));

        // Each call consumes the next started intent, so every tile is checked against the
        // activity it actually started.
        assertOpens(view, R.id.first_row, TFTBindActivity.class);
        assertOpens(view, R.id.noticeView, HolidayActivity.class);
        assertOpens(view, R.id.footerRow, DeviceTemplateActivity.class);
        assertOpens(view, R.id.middleConstraint, ShopTemplateActivity.class);
        assertOpens(view, R.id.topConstraint, DeviceContentEditActivity.class);
        Intent config = assertOpens(view, R.id.firstRow, TFTConfigActivity.class);
        // The configuration tile asks for TFT modules, DeviceType 0.
        assertEquals(0, config.getIntExtra("DeviceType", -1));
    }

    // ---- bind ----

    @Test
    public void tftIsBoundToTheAreaAndThePickedTemplate() throws Exception {
        // The LCD tab's tile starts the screen without extras.
        TFTBindActivity activity = AppTestSupport.<TFTBindActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), TFTBindActivity.class)).get();
        ScreenTftBind2Binding screen = ScreenTftBind2Binding.bind(content(activity));
        // The device field shows the TFT id once the server lookup has returned.
        enter(screen.deviceInput, "5C0000A1");
        AppTestSupport.waitFor(() -> "5C0000A1".contentEquals(screen.deviceText.getText()), 10000);

        // Clicking the area field fills in Entrance, the only S001 area.
        screen.areaText.performClick();
        AppTestSupport.waitFor(() -> "Entrance".contentEquals(screen.areaText.getText()), 10000);
        screen.submitButton.performClick();

        JsonObject device = server.find("tftDevices", "tftId", "5C0000A1");
        // templateId changes from JSON null to a number once the bind has been stored.
        AppTestSupport.waitFor(() -> device.get("templateId").isJsonPrimitive(), 10000);
        assertEquals(31, device.get("templateId").getAsInt());
        assertEquals(1, device.get("areaId").getAsInt());
        // The form is emptied for the next device.
        AppTestSupport.waitFor(() -> screen.deviceText.getText().length() == 0, 10000);
    }

    @Test
    public void bindingWithoutAnAreaIsRefused() throws Exception {
        TFTBindActivity activity = AppTestSupport.<TFTBindActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), TFTBindActivity.class)).get();
        ScreenTftBind2Binding screen = ScreenTftBind2Binding.bind(content(activity));
        enter(screen.deviceInput, "5C0000A1");
        AppTestSupport.waitFor(() -> "5C0000A1".contentEquals(screen.deviceText.getText()), 10000);
        // The bind is submitted without clicking the area field.
        screen.submitButton.performClick();

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        assertEquals(activity.getString(com.norbenix.retail32.R.string.text_area_not_found), message(activity));
        // The refused bind leaves the TFT unbound.
        assertTrue(server.find("tftDevices", "tftId", "5C0000A1").get("templateId").isJsonNull());
    }

    @Test
    public void secondDisplayOfAnAdvDeviceIsPickedAndBound() throws Exception {
        // displayCount 2 makes the search offer two entries for this device.
        server.table("advDevices").add(row("{mac:'A0B1C2D3E4F5', shopCode:'S001', name:'Window screen', model:'AD-43',"
                + " ip:'127.0.0.1', status:1, width:1920, height:1080, displayCount:2}"));
        server.table("templates").add(row("{id:41, templateName:'Full screen ad', tagType:'0', shopCode:'S001',"
                + " goodsCount:0, templateType:1, width:1920, height:1080}"));
        // KEY_DEVICE_TYPE 1 switches the screen to ADV devices.
        TFTBindActivity activity = AppTestSupport.<TFTBindActivity>launch(new Intent(RuntimeEnvironment.getApplication(),
                TFTBindActivity.class).putExtra(TFTBindActivity.KEY_DEVICE_TYPE, 1)).get();
        ScreenTftBind2Binding screen = ScreenTftBind2Binding.bind(content(activity));
        // "window" finds the device named "Window screen".
        enter(screen.deviceInput, "window");

        // A device with two displays is offered as A: and B:.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("searchAdv") != null
                && activity.getSupportFragmentManager().findFragmentByTag("searchAdv").getView() != null, 10000);
        // The fragment's root view is itself the RecyclerView of displays.
        RecyclerView displays = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("searchAdv").requireView();
        layOut(displays);
        assertEquals(2, displays.getAdapter().getItemCount());
        // Position 1 is the second display: it is shown with the "B:" prefix and saved as
        // displayIndex 1.
        displays.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppTestSupport.waitFor(() -> "B:Window screen (A0B1C2D3E4F5)".contentEquals(screen.deviceText.getText()), 10000);

        screen.areaText.performClick();
        AppTestSupport.waitFor(() -> "Entrance".contentEquals(screen.areaText.getText()), 10000);
        screen.submitButton.performClick();

        // The wait needs templateId in the row as well as the row itself, so the asserts below
        // read a completed bind.
        AppTestSupport.waitFor(() -> server.table("advDisplays").size() == 1
                && server.table("advDisplays").get(0).getAsJsonObject().has("templateId"), 10000);
        JsonObject display = server.table("advDisplays").get(0).getAsJsonObject();
        assertEquals(1, display.get("displayIndex").getAsInt());
        assertEquals(41, display.get("templateId").getAsInt());
        assertEquals(1, display.get("areaId").getAsInt());
    }

    // ---- module configuration ----

    @Test
    public void tftModulesGetWifiAndTheAgentAddressByBroadcast() throws Exception {
        // The module must listen, and udpHost must be set, before the screen sends anything.
        startModule();
        JsonObject agent = new JsonObject();
        agent.addProperty("shopCode", "S001");
        agent.addProperty("devType", 1);
        agent.addProperty("ip", "127.0.0.1");
        agent.addProperty("port", 8080);
        server.table("agentDevices").add(agent);

        TFTConfigActivity activity = AppTestSupport.<TFTConfigActivity>launch(new Intent(RuntimeEnvironment.getApplication(),
                TFTConfigActivity.class).putExtra("DeviceType", 0)).get();
        EditFormBinding form = form(activity);
        AppTestSupport.waitFor(() -> "http://127.0.0.1:8080/".equals(form.nameInput.getText().toString()), 10000);
        form.priceInput.setText("shop-wifi");
        // A password containing "|" shows that each field is percent-encoded, "|" becoming %7C, so
        // the pipe-separated packet stays parseable.
        form.codeInput.setText("p|w");
        form.confirmButton.performClick();

        AppTestSupport.waitFor(() -> device.received.size() == 1, 10000);
        UdpDevice.Packet packet = device.received.get(0);
        assertEquals(UdpDevice.BROADCAST_PORT, packet.port);
        // Fields: ETAG, shop code, Wi-Fi name, encoded password, encoded agent URL.
        assertEquals("ETAG|S001|shop-wifi|p%7Cw|http%3A%2F%2F127.0.0.1%3A8080%2F", packet.text());
        // The sent configuration appears once in the list.
        AppTestSupport.waitFor(() -> form.recyclerView.getAdapter().getItemCount() == 1, 10000);

        // an address without a port is sent without one
        form.nameInput.setText("http://shop.example");
        form.confirmButton.performClick();
        AppTestSupport.waitFor(() -> device.received.size() == 2, 10000);
        assertEquals("ETAG|S001|shop-wifi|p%7Cw|http%3A%2F%2Fshop.example%2F", device.received.get(1).text());
    }

    @Test
    public void advModuleGetsTheEncryptedResetAndAcknowledges() throws Exception {
        startModule();
        TFTConfigActivity activity = AppTestSupport.<TFTConfigActivity>launch(new Intent(RuntimeEnvironment.getApplication(),
                TFTConfigActivity.class).putExtra("DeviceType", 1)).get();
        EditFormBinding form = form(activity);
        form.editText.setText("127.0.0.1");
        form.secondaryButton.performClick();
        form.confirmButton.performClick();

        AppTestSupport.waitFor(() -> device.received.size() == 1, 10000);
        UdpDevice.Packet packet = device.received.get(0);
        // An ADV command goes to the device port of the typed address, not to the broadcast port.
        assertEquals(UdpDevice.DEVICE_PORT, packet.port);
        // The expected packet is the byte 0xFC followed by the UTF-8 bytes of the AlphaCipher
        // encryption of "ETAG_RESET|0" with key "436".
        byte[] cipher = new AlphaCipher().encrypt("ETAG_RESET|0", "436").getBytes(StandardCharsets.UTF_8);
        byte[] expected = new byte[cipher.length + 1];
        expected[0] = (byte) 0xFC;
        System.arraycopy(cipher, 0, expected, 1, cipher.length);
        assertArrayEquals(expected, packet.data);
        // The send button comes back once the module has answered.
        AppTestSupport.waitFor(form.confirmButton::isEnabled, 10000);
    }

    // ---- template centre ----

    @Test
    public void templateCentreAppliesAThemeToTheShop() throws Exception {
        // The LCD tab's template centre tile starts at the theme list.
        ShopTemplateActivity activity = AppTestSupport.<ShopTemplateActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), ShopTemplateActivity.class)).get();
        // The step button is found by type and id so that the search icon with the same id is not
        // picked instead.
        View action = button(content(activity));
        pickFirstTheme(activity, "template");
        // The first click moves from the theme step to the shop template step.
        action.performClick();

        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("shopTemplate") != null, 10000);
        ShopTemplateFragment page = (ShopTemplateFragment) activity.getSupportFragmentManager().findFragmentByTag("shopTemplate");
        CornerCardBinding card = CornerCardBinding.bind(page.requireView());
        // The two S001 templates are listed, and the card shows the chosen category and the
        // 800x480 size.
        AppTestSupport.waitFor(() -> page.templateAdapter.getItemCount() == 2, 10000);
        assertEquals("spring", card.textView2.getText().toString());
        assertTrue(card.textView4.getText().toString().endsWith("800x480"));

        // The area sheet starts at "whole shop".
        card.linearCornerLayout.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomMenuSheetDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        // Done without changing the selection keeps the sheet's first choice, the whole shop.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        assertEquals(activity.getString(com.norbenix.retail32.R.string.text_all_shop), card.textView3.getText().toString());
        action.performClick();

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        assertEquals(activity.getString(com.norbenix.retail32.R.string.text_btn_switch_success), message(activity));
        // Whole shop means only this shop's areas: area 1 gets the category and S002's area 3 gets
        // none.
        assertEquals("spring", server.find("areas", "id", "1").get("category").getAsString());
        assertTrue(server.find("areas", "id", "3").get("category") == null);
    }

    // ---- theme switch ----

    @Test
    public void pickedThemeIsSwitchedOntoOneDevice() throws Exception {
        DeviceTemplateActivity activity = AppTestSupport.<DeviceTemplateActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), DeviceTemplateActivity.class)).get();
        View modify = button(content(activity));
        pickFirstTheme(activity, "template");
        // The same button first moves to the device step and then, at the second click, submits
        // the switch.
        modify.performClick();

        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("deviceTemplate") != null, 10000);
        DeviceTemplateFragment page = (DeviceTemplateFragment) activity.getSupportFragmentManager().findFragmentByTag("deviceTemplate");
        AppTestSupport.waitFor(() -> page.getView() != null, 10000);
        DeviceTemplateBinding form = DeviceTemplateBinding.bind(page.requireView());
        assertEquals("spring", form.tvName.getText().toString());
        enter(form.etDeviceId, "5C0000A1");
        modify.performClick();

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        // The category is written onto the TFT row whose id was entered.
        assertEquals("spring", server.find("tftDevices", "tftId", "5C0000A1").get("category").getAsString());
    }

    // ---- holiday calendar ----

    @Test
    public void holidayCalendarListsTheShopsHolidaysAndDeletesOne() throws Exception {
        // The first day of the current month puts both holidays inside the month the calendar
        // opens on.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        server.table("holidays").add(holiday(1, "S001", first));
        server.table("holidays").add(holiday(2, "S002", first));
        com.norbenix.retail32.ui.activity.HolidayActivity activity = AppTestSupport.<com.norbenix.retail32.ui.activity.HolidayActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), com.norbenix.retail32.ui.activity.HolidayActivity.class)).get();
        // The S002 holiday is filtered out, leaving one row.
        AppTestSupport.waitFor(() -> activity.holidayAdapter.getItemCount() == 1, 10000);

        // A long press asks before deleting.
        RecyclerView list = HomeActivityBinding.bind(content(activity)).recyclerView;
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The delete confirmation is found under the tag "confirmDialog".
        ConfirmDialog confirm = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        confirm.binding.confirmButton.performClick();

        AppTestSupport.waitFor(() -> activity.holidayAdapter.getItemCount() == 0, 10000);
        // Only the S001 holiday was deleted from the server.
        assertEquals(1, server.table("holidays").size());
        assertEquals("S002", server.table("holidays").get(0).getAsJsonObject().get("shopCode").getAsString());
    }

    // ---- holiday creation ----

    @Test
    public void holidayIsCreatedWithThePickedTheme() throws Exception {
        // The calendar's add button opens the two steps.
        com.norbenix.retail32.ui.activity.CreateHolidayActivity activity = AppTestSupport.<com.norbenix.retail32.ui.activity.CreateHolidayActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), com.norbenix.retail32.ui.activity.CreateHolidayActivity.class)).get();
        ButtonTitleBinding screen = ButtonTitleBinding.bind(content(activity));
        pickFirstTheme(activity, "theme");
        // The first click moves from the theme step to the holiday form. The second click, below,
        // saves it.
        screen.button.performClick();
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("holiday") != null
                && activity.getSupportFragmentManager().findFragmentByTag("holiday").getView() != null, 10000);
        ImageTextBinding form = ImageTextBinding.bind(activity.getSupportFragmentManager().findFragmentByTag("holiday").requireView());
        assertEquals("spring", form.textFive.getText().toString());
        // The period starts now and ends tomorrow at 23:59.
        screen.button.performClick();

        AppTestSupport.waitFor(() -> server.table("holidays").size() == 1, 10000);
        JsonObject saved = server.table("holidays").get(0).getAsJsonObject();
        assertEquals("spring", saved.get("name").getAsString());
        assertEquals("S001", saved.get("shopCode").getAsString());
        // The saved end time has its seconds set to zero.
        assertTrue(saved.get("endDate").getAsString().endsWith(":00"));
        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
    }

    // ---- LCD template preview ----

    @Test
    public void editedContentIsPushedToTheScannedTag() throws Exception {
        // Template 31 binds columns 1 and 2, Name and Price, the two columns not marked readonly.
        // The edit form is expected to show one row for each.
        server.table("d2m").add(row("{shopCode:'S001', shopCodeIndex:3, items:[{display:'Code', visible:false, readonly:true, index:0},"
                + " {display:'Name', visible:false, readonly:false, index:1}, {display:'Price', visible:false, readonly:false, index:2},"
                + " {display:'Shop', visible:true, readonly:true, index:3}]}"));
        DeviceContentEditActivity activity = AppTestSupport.<DeviceContentEditActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), DeviceContentEditActivity.class)).get();
        enter(ListPageBinding.bind(content(activity)).editSearch, "5C0000A1");

        // The LCD templates of the shop, then the one picked.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("template") != null, 10000);
        TemplateFragment templates = (TemplateFragment) activity.getSupportFragmentManager().findFragmentByTag("template");
        // Both S001 templates are offered. Position 0 is template 31, as the preview assertion
        // confirms.
        AppTestSupport.waitFor(() -> templates.templateAdapter.getItemCount() == 2, 10000);
        RecyclerView list = SearchListBinding.bind(templates.requireView()).listView;
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // One row a bound D2M column, its current value as the hint.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("deviceContentEdit") != null
                && activity.getSupportFragmentManager().findFragmentByTag("deviceContentEdit").getView() != null, 10000);
        DoneBar2Binding edit = DoneBar2Binding.bind(activity.getSupportFragmentManager().findFragmentByTag("deviceContentEdit").requireView());
        AppTestSupport.waitFor(() -> edit.barLayout.getChildCount() == 2, 10000);
        for (int i = 0; i < 2; i++) {
            View field = edit.barLayout.getChildAt(i);
            TextView name = field.findViewById(2131297238);
            TextView value = field.findViewById(2131297244);
            // Only the price is typed. Its hint is template 31's PreviewValue for binding "2", and
            // the name row is left empty.
            if ("Price".contentEquals(name.getText())) {
                assertEquals("1.99", value.getHint().toString());
                value.setText("2.49");
            }
        }
        edit.doneButton.performClick();

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        // The preview is stored on the TFT row. The empty name is sent as "" rather than as its
        // hint.
        JsonObject preview = server.find("tftDevices", "tftId", "5C0000A1").getAsJsonObject("preview");
        assertEquals(31, preview.get("templateId").getAsInt());
        assertEquals("2.49", preview.getAsJsonObject("mapping").get("2").getAsString());
        assertEquals("", preview.getAsJsonObject("mapping").get("1").getAsString());
    }

    // ---- helpers ----

    private static JsonObject holiday(int id, String shop, LocalDate begin) {
        // Builds a three-day holiday from begin 00:00:00 to two days later at 23:59:00; a holiday
        // beginning on the 1st ends on the 3rd.
        return row("{id:" + id + ", name:'spring " + shop + "', category:'spring', beginDate:'" + begin + " 00:00:00',"
                + " endDate:'" + begin.plusDays(2) + " 23:59:00', days:3, shopCode:'" + shop + "', status:0, taskStatus:0}");
    }

    /** The stand-in module on loopback, where AppConfig.udpHost sends every command. */
    private void startModule() throws Exception {
        // Every UDP command, broadcast or not, is addressed to loopback, where the UdpDevice
        // receives it.
        AppConfig.udpHost = "127.0.0.1";
        device = new UdpDevice();
        // A device on Wi-Fi has its DHCP lease, which the screen logs.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
    }

    /** Checks the first card of the theme step, the newest theme of the shop. */
    private static void pickFirstTheme(AppCompatActivity activity, String tag) {
        ThemeFragment themes = (ThemeFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Waits for both themes before laying out, so that position 0 exists to be clicked.
        AppTestSupport.waitFor(() -> themes.themeAdapter.getItemCount() == 2, 10000);
        RecyclerView list = StaggerSearchBinding.bind(themes.requireView()).staggerRecyclerView;
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first card carries the category "spring", the value later screens and server rows
        // are checked against.
        assertEquals("spring", themes.getTheme().getCategory());
    }

    private static void layOut(RecyclerView list) {
        // Without a measure and layout, findViewHolderForAdapterPosition returns null. An exact
        // 1080x1920 size creates holders for the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static Intent assertOpens(View view, int tile, Class<?> screen) {
        view.findViewById(tile).performClick();
        // The next started intent is consumed and returned, so callers can check its extras.
        Intent next = AppTestSupport.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the text and presses ENTER; the field reports it 200 ms later. */
    private static void enter(PDAEditView field, String text) {
        field.binding.searchInput.setText(text);
        // Only an ACTION_UP ENTER key event is sent. Idling the main looper for 300 ms runs the
        // field's report, which is posted 200 ms later.
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The screen's own step button. Its id is also the id of the search icon inside the theme
     * step's SearchView, so a lookup by id alone can find that icon first.
     */
    private static View button(View view) {
        // The search is depth-first in child order, so the first match is returned. Null is
        // returned when no view matches.
        if (view instanceof MaterialButton && view.getId() == 2131296427) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View content(AppCompatActivity activity) {
        // The first child of android.R.id.content is the root of the layout the activity inflated.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static EditFormBinding form(TFTConfigActivity activity) {
        // The form belongs to the fragment in tft_config_container, not to the activity.
        return ((TftConfigFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.norbenix.retail32.R.id.tft_config_container)).binding;
    }

    private static String message(AppCompatActivity activity) {
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        // Null here, not the empty string used in GoodsTest, so the waits can test
        // message(activity) != null.
        return dialog == null ? null : dialog.message;
    }

    private static JsonObject row(String json) {
        // Gson's JsonParser reads leniently, which accepts the single-quoted strings and unquoted
        // keys used in these rows.
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
