/*
 * Robolectric tests for the gen-31 TFT and ADV screens and for holidays, run against a local
 * RetailServer that is started and signed in to before each test. setUp also sets
 * AppConfig.pageCount to 2 and empties the templates table; each test then adds the holidays and
 * templates it needs, and server lookups read device and holiday rows back. The screens are driven
 * through their view bindings, through dialogs found with ShadowDialog or the fragment manager,
 * and through Robolectric's shadow activities. Those shadows return the intents a screen starts
 * for a result, and the tests answer them with receiveResult. find() and collect() locate views by
 * class inside dialogs and pages, and layout() gives lists a size so that their rows exist as
 * views. message() reads the result dialog that carries success and error texts.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.norbenix.retail31.ui.activity.CreateHolidayActivity;
import com.norbenix.retail31.ui.activity.HolidayActivity;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.QueryTFTActivity;
import com.norbenix.retail31.ui.activity.ResourceActivity;
import com.norbenix.retail31.ui.widget.BindItemView;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.ui.activity.TFTBindActivity;
import com.norbenix.retail31.ui.activity.ActivationActivity;
import com.norbenix.retail31.ui.activity.TFTActivity;
import com.norbenix.retail31.ui.activity.QueryADVActivity;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import app.binding.CardDialogBinding;
import app.binding.FormBinding;
import databinding.ActivationBinding;
import app.binding.CardItemBinding;
import app.binding.PlayerPageBinding;
import app.binding.RecyclerEditBinding;
import app.binding.TabPageBinding;
import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import server.RetailServer;

/** Gen-31 TFT/ADV screens and holidays: bind, unbind, query and switch, preview, ADV list, resources, holidays, activation. */
@RunWith(RobolectricTestRunner.class)
public class Tft31Test {

    /**
     * The pattern has no zone field, so the dates are written as the wall-clock times given to it.
     * In addHoliday a begin date of the 20th becomes yyyy-MM-20 02:00:00 and an end date of the
     * 22nd becomes yyyy-MM-22 20:00:00.
     */
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Replaced in every setUp, so tables and device rows changed by one test start fresh in the
     * next.
     */
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
        // Set before any screen is launched, so every screen built in these tests reads the value
        // 2.
        AppConfig.pageCount = 2;
        // templates are another area's table: each test adds the ones it binds
        server.state.add("templates", new com.google.gson.JsonArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Adds one holiday row for the given shop, with begin at 02:00 on the first day and end at
     * 20:00 on the last day.
     */
    private void addHoliday(int id, String shop, String name, LocalDate begin, LocalDate end) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("shopCode", shop);
        h.addProperty("name", name);
        h.addProperty("beginDate", begin.atTime(2, 0).format(UTC));
        h.addProperty("endDate", end.atTime(20, 0).format(UTC));
        // days is always 1, whatever span the two dates cover.
        h.addProperty("days", 1);
        server.table("holidays").add(h);
    }

    @Test
    public void monthListsItsHolidaysAndLongPressDeletes() throws Exception {
        // Three holidays are added: one of shop S001 this month, one of S001 next month and one of
        // S002 this month. Only the first belongs to both the current month and the signed-in
        // shop.
        LocalDate today = LocalDate.now();
        addHoliday(1, "S001", "Harvest week", today.withDayOfMonth(20), today.withDayOfMonth(22));
        addHoliday(2, "S001", "Next month fair", today.plusMonths(1).withDayOfMonth(10), today.plusMonths(1).withDayOfMonth(11));
        addHoliday(3, "S002", "Other shop sale", today.withDayOfMonth(12), today.withDayOfMonth(13));
        HolidayActivity screen = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for any row first and then checking for exactly one row shows that the holidays
        // of the other month and the other shop were filtered out.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        layout(list);
        String shown = AppTestSupport.texts(list);
        assertTrue(shown, shown.contains("Harvest week"));
        assertEquals(1, list.getAdapter().getItemCount());

        // A long press asks for confirmation, and the delete request is sent only after
        // confirming.
        list.getChildAt(0).performLongClick();
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmDialog") != null, 5000);
        ((ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("confirmDialog")).binding.confirmButton.performClick();
        // The list is checked after the server, because it empties only once the delete has come
        // back.
        AppTestSupport.waitFor(() -> server.find("holidays", "id", "1") == null, 5000);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0, 5000);
        // Only holiday 1 was removed, so the other two rows remain on the server.
        assertEquals(2, server.table("holidays").size());

        // The floating button opens the create screen.
        screen.findViewById(R.id.fab).performClick();
        assertEquals(CreateHolidayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherMonthIsQueriedUpToItsOwnLastDay() throws Exception {
        LocalDate today = LocalDate.now();
        // the pager holds January to December of this year
        LocalDate other = today.getMonthValue() == 1 ? today.plusMonths(1) : today.minusMonths(1);
        // The last day of the chosen month, so the query has to end on that month's own length;
        // for a February in a leap year that is the 29th.
        LocalDate last = other.withDayOfMonth(other.lengthOfMonth());
        addHoliday(4, "S001", "Month end sale", last, last);
        HolidayActivity screen = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.viewPager);
        // Pages are zero-based months, so March is page 2. The change is made without smooth
        // scrolling, so no animation has to run first.
        pager.setCurrentItem(other.getMonthValue() - 1, false);
        // Advancing the paused clock 1.1 s runs whatever the page change posted within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        layout(list);
        assertTrue(AppTestSupport.texts(list).contains("Month end sale"));
    }

    /** Opens a picker of the create screen, moves its day wheel by some days and chooses. */
    private static void pick(View panel, int days) {
        // Clicking the panel opens the date picker dialog, which then becomes ShadowDialog's
        // latest dialog.
        panel.performClick();
        CardDatePickerDialog dialog = (CardDatePickerDialog) ShadowDialog.getLatestDialog();
        ViewGroup root = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The third NumberPicker in the sheet, in depth-first order, is taken as the day wheel.
        NumberPicker day = find(root, NumberPicker.class, 2);
        NumberPicker.OnValueChangeListener listener = shadowOf(day).getOnValueChangeListener();
        // The change listener is called directly with the old and the new value, because
        // NumberPicker.setValue does not notify its listener.
        listener.onValueChange(day, day.getValue(), day.getValue() + days);
        // The first button found in the sheet confirms the chosen date.
        find(root, android.widget.Button.class, 0).performClick();
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type, int index) {
        java.util.List<T> found = new java.util.ArrayList<>();
        collect(group, type, found);
        // Throws IndexOutOfBoundsException when fewer views of that type exist than the index asks
        // for.
        return found.get(index);
    }

    private static <T extends View> void collect(View view, Class<T> type, java.util.List<T> found) {
        // A view is added before its children, so the indices follow a depth-first pre-order and
        // the outermost match comes first.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The message of the result dialog the screen's showToast opens, or null. */
    static String message(androidx.fragment.app.FragmentActivity screen) {
        androidx.fragment.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("messageDialog");
        // The instanceof check also yields null when no fragment carries the tag.
        return f instanceof app.dialog.ResultDialog ? ((app.dialog.ResultDialog) f).message : null;
    }

    private static FormBinding form(CreateHolidayActivity screen) {
        // The first child of the content frame is the root view of the screen's layout.
        return FormBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void createdHolidayIsStoredInUtc() throws Exception {
        // The begin date is left at its default, and the end panel's day wheel is moved two days
        // ahead.
        CreateHolidayActivity screen = Robolectric.buildActivity(CreateHolidayActivity.class).setup().get();
        FormBinding form = form(screen);
        form.editText.setText("Spring fair");
        pick(form.rightPanel, 2);
        // The right button of the title bar submits the form.
        form.titleView.findViewById(R.id.btn_right).performClick();
        AppTestSupport.waitFor(() -> server.find("holidays", "name", "Spring fair") != null, 10000);
        JsonObject saved = server.find("holidays", "name", "Spring fair");
        assertEquals("S001", saved.get("shopCode").getAsString());
        // With today's UTC date as D, the saved begin date starts with D and the saved end date
        // starts with D plus three days. Both dates are compared in UTC because the screen stores
        // them in UTC.
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        assertEquals(now.toLocalDate().toString(), saved.get("beginDate").getAsString().substring(0, 10));
        assertEquals(now.plusDays(3).toLocalDate().toString(), saved.get("endDate").getAsString().substring(0, 10));
    }

    @Test
    public void overlappingHolidayIsRefused() throws Exception {
        // The existing holiday lies on tomorrow's date in UTC.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        addHoliday(7, "S001", "Busy days", today.plusDays(1), today.plusDays(1));
        CreateHolidayActivity screen = Robolectric.buildActivity(CreateHolidayActivity.class).setup().get();
        FormBinding form = form(screen);
        form.editText.setText("Second fair");
        // The new holiday keeps the default dates and is submitted as it is; the duplicate-date
        // message shows that it overlaps the existing one.
        form.titleView.findViewById(R.id.btn_right).performClick();
        String expected = RuntimeEnvironment.getApplication().getString(R.string.create_holiday_duplicate_date);
        AppTestSupport.waitFor(() -> expected.equals(message(screen)), 10000);
        // A refused holiday is never stored, so the table still holds only the seeded one.
        assertEquals(1, server.table("holidays").size());
    }

    /** Lays a list out so its rows exist as views. */
    static void layout(View view) {
        // The width is exactly 1080 and the height at most 4000, so the list creates views for
        // every row that fits into 4000 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void queryListsShopTftsAndSwitchesOneOff() throws Exception {
        QueryTFTActivity screen = Robolectric.buildActivity(QueryTFTActivity.class).setup().get();
        RecyclerView list = find((ViewGroup) screen.findViewById(android.R.id.content), RecyclerView.class, 0);
        // The adapter is polled rather than the views, because rows exist as views only after
        // layout().
        AppTestSupport.waitFor(() -> screen.queryTFTAdapter.getItemCount() == 2, 10000);
        layout(list);
        String shown = AppTestSupport.texts(list);
        // Two TFTs appear in the list, and 5C0000B1 must not appear.
        assertTrue(shown, shown.contains("5C0000A1") && shown.contains("5C0000A2") && !shown.contains("5C0000B1"));

        // Each row's views are bound with CardDialogBinding; detailText shows the TFT id.
        CardDialogBinding row = CardDialogBinding.bind(list.getChildAt(0));
        assertEquals("5C0000A1", row.detailText.getText().toString());
        // The neutral button asks for confirmation; once confirmed, the server sets the device's
        // status to 2.
        row.neutralButton.performClick();
        ConfirmDialog confirm = (ConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        confirm.binding.confirmButton.performClick();
        AppTestSupport.waitFor(() -> server.find("tftDevices", "tftId", "5C0000A1").get("status").getAsInt() == 2, 10000);
        String done = screen.getString(R.string.operation_succeeded);
        AppTestSupport.waitFor(() -> done.equals(message(screen)), 5000);

        // This TFT has no template bound, so tapping the row shows a message instead of opening a
        // preview.
        row.getRoot().performClick();
        String unbound = screen.getString(R.string.no_template_bound);
        AppTestSupport.waitFor(() -> unbound.equals(message(screen)), 5000);
        // The positive button opens the bind screen with the row's TFT id.
        row.positiveButton.performClick();
        android.content.Intent bind = shadowOf(screen).getNextStartedActivity();
        assertEquals(TFTBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("5C0000A1", bind.getStringExtra("TFT_ID"));
    }

    /** A TFT template: a goods slot (Template), a Video and an AdvImage, as a TemplateDocument JSON. */
    private void addTemplate(int id, String name, String tagType) {
        // Adds a 1920 by 1080 template with three items, in order: a goods slot, a video on the
        // right half at the top and an image on the right half at the bottom. The bind screen
        // lists them in that order, so slot index 1 is the video and index 2 is the image.
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("templateName", name);
        t.addProperty("tagType", tagType);
        t.addProperty("templateType", 1);
        t.addProperty("width", 1920);
        t.addProperty("height", 1080);
        t.addProperty("templateData", "{\"Name\":\"" + name + "\",\"Width\":1920,\"Height\":1080,\"TagType\":\"" + tagType + "\","
                + "\"BackgroundImage\":\"files/bg/" + id + ".png\",\"Items\":["
                + "{\"Type\":\"Template\",\"DataBinding\":\"\",\"Left\":0,\"Top\":0,\"Width\":960,\"Height\":1080},"
                + "{\"Type\":\"Video\",\"DataBinding\":\"\",\"Left\":960,\"Top\":0,\"Width\":960,\"Height\":540},"
                + "{\"Type\":\"AdvImage\",\"DataBinding\":\"\",\"Left\":960,\"Top\":540,\"Width\":960,\"Height\":540}]}");
        server.table("templates").add(t);
    }

    /** Picks the resource of the given name on the resource screen the bind screen opened, and hands its result back. */
    private static void pickResource(android.app.Activity caller, String name) throws Exception {
        // Takes the request the bind screen started for a result and builds the resource screen
        // from exactly that intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        ResourceActivity picker = Robolectric.buildActivity(ResourceActivity.class, started.intent).setup().get();
        AppTestSupport.waitFor(() -> picker.resourceAdapter.getItemCount() > 0, 10000);
        RecyclerView list = find((ViewGroup) picker.findViewById(android.R.id.content), RecyclerView.class, 0);
        layout(list);
        // Every row whose text contains the name is clicked, so the name has to be unique in the
        // list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).performClick();
            }
        }
        // Choosing a resource finishes the picker with a result.
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the caller, as the system would when
        // the picker closes.
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void bindTftToAreaTemplateGoodsAndVideo() throws Exception {
        addTemplate(501, "Promo split", "5C");
        // openSource is 1 and DeviceType 0 selects a TFT; no TFT id is passed, so the id is typed
        // in below.
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), TFTBindActivity.class)
                .putExtra("openSource", 1).putExtra("DeviceType", 0);
        TFTBindActivity screen = Robolectric.buildActivity(TFTBindActivity.class, open).setup().get();
        TabPageBinding page = TabPageBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        page.edInput.setText("5C0000A2");
        // Only the Enter key-up event is dispatched, and the screen takes the typed id from it.
        page.edInput.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Idling 300 ms lets the posted handling of the entry run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));

        // The area sheet is filled from the server and holds two areas. Confirming without
        // choosing takes the first one, Entrance, which the server saves as areaId 1.
        page.tvScan.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomMenuSheetDialog, 10000);
        BottomMenuSheetDialog<?> areas = (BottomMenuSheetDialog<?>) ShadowDialog.getLatestDialog();
        assertEquals(2, areas.items.size());
        areas.binding.confirmButton.performClick();
        assertEquals("Entrance", page.tvScan.getText().toString());

        page.tvYear.performClick();
        // A template with three items gives three bind slots, each one a BindItemView.
        AppTestSupport.waitFor(() -> page.tabGs.getChildCount() == 3 && page.tabGs.getChildAt(0) instanceof BindItemView, 10000);
        assertEquals("Promo split", page.tvYear.getText().toString());

        // The goods slot starts goods selection for a result; G001 is handed back under
        // SelectedValue.
        page.tabGs.getChildAt(0).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult goods = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QueryGoodsActivity.class.getName(), goods.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(goods.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("SelectedValue", "G001").putExtra("SelectedValue_extend", "Apple"));
        page.tabGs.getChildAt(1).performClick();
        pickResource(screen, "brand.mp4");

        // Waits until templateId on the server is a JSON primitive, which marks the bind as saved.
        page.btnOk.performClick();
        AppTestSupport.waitFor(() -> server.find("tftDevices", "tftId", "5C0000A2").get("templateId").isJsonPrimitive(), 10000);
        JsonObject tft = server.find("tftDevices", "tftId", "5C0000A2");
        assertEquals(501, tft.get("templateId").getAsInt());
        assertEquals(1, tft.get("areaId").getAsInt());
        assertEquals("[\"G001\"]", tft.get("goods").toString());
        // Only the video slot got a resource, so a single entry is saved, with position 1 and the
        // URL of brand.mp4.
        assertEquals("[{\"position\":1,\"url\":\"files/res/2.mp4\"}]", tft.get("tftBindRes").toString());
    }

    @Test
    public void unbindTypedTfts() throws Exception {
        addTemplate(501, "Promo split", "5C");
        // This TFT is given the template beforehand, so it arrives already bound.
        JsonObject bound = server.find("tftDevices", "tftId", "5C0000A1");
        bound.addProperty("templateId", 501);
        bound.addProperty("templateName", "Promo split");
        TFTUnbindActivity screen = Robolectric.buildActivity(TFTUnbindActivity.class).setup().get();
        RecyclerEditBinding page = RecyclerEditBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        page.editView.setText("5C0000A1");
        page.editView.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // The typed id is added to the list of TFTs to unbind.
        assertEquals(1, screen.tagBindAdapter.getItemCount());

        page.confirmButton.performClick();
        // Unbinding sets templateId to JSON null and areaId to 0, and it also clears the screen's
        // list.
        AppTestSupport.waitFor(() -> server.find("tftDevices", "tftId", "5C0000A1").get("templateId").isJsonNull(), 10000);
        AppTestSupport.waitFor(() -> screen.tagBindAdapter.getItemCount() == 0, 5000);
        assertEquals(0, server.find("tftDevices", "tftId", "5C0000A1").get("areaId").getAsInt());
    }

    @Test
    public void advListShowsShopDevicesAndOpensDetail() throws Exception {
        QueryADVActivity screen = Robolectric.buildActivity(QueryADVActivity.class).setup().get();
        RecyclerView list = find((ViewGroup) screen.findViewById(android.R.id.content), RecyclerView.class, 0);
        // Only the two devices of the signed-in shop are listed; B0B1C2D3E4F7 must be absent.
        AppTestSupport.waitFor(() -> screen.queryADVAdapter.getItemCount() == 2, 10000);
        layout(list);
        String shown = AppTestSupport.texts(list);
        // A row shows the device's MAC, its model and position, its resolution and its IP.
        assertTrue(shown, shown.contains("A0B1C2D3E4F5") && shown.contains("AD-43(Window screen)")
                && shown.contains("1920*1080") && shown.contains("IP:127.0.0.1") && !shown.contains("B0B1C2D3E4F7"));

        // The row button opens the detail screen with DeviceType 1, which marks an ADV device.
        CardItemBinding.bind(list.getChildAt(0)).button.performClick();
        android.content.Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TFTActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A0B1C2D3E4F5", detail.getStringExtra("TFT_ID"));
        assertEquals(1, detail.getIntExtra("DeviceType", 0));
    }

    @Test
    public void previewLaysOutTheBoundGroupsOfEachDisplay() throws Exception {
        addTemplate(501, "Promo split", "5C");
        JsonObject tft = server.find("tftDevices", "tftId", "5C0000A1");
        tft.addProperty("templateId", 501);
        // The image is bound at position 2, the template's image item.
        tft.add("tftBindRes", com.google.gson.JsonParser.parseString(
                "[{\"position\":2,\"url\":\"files/res/1.png\"}]"));
        TFTActivity tftScreen = Robolectric.buildActivity(TFTActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), TFTActivity.class).putExtra("TFT_ID", "5C0000A1")).setup().get();
        PlayerPageBinding tftPage = PlayerPageBinding.bind(((ViewGroup) tftScreen.findViewById(android.R.id.content)).getChildAt(0));
        // The preview container is as wide as the template, 1920. Its second child carries area x
        // 960, the video item's Left value.
        AppTestSupport.waitFor(() -> tftPage.player.getChildCount() == 2, 10000);
        assertEquals(1920, tftPage.player.getLayoutParams().width);
        assertEquals(960, tftPage.player.getChildAt(1).getTag(R.id.tag_area_x));

        // the second display of a two-display ADV device carries its own binding
        server.find("advDevices", "mac", "A0B1C2D3E4F5").add("displays", com.google.gson.JsonParser.parseString(
                "[{\"displayIndex\":0,\"shopCode\":\"S001\"},{\"displayIndex\":1,\"shopCode\":\"S001\",\"templateId\":501,"
                        + "\"bindRes\":[{\"position\":2,\"url\":\"files/res/1.png\"}]}]"));
        // DeviceType 1 makes the screen load the ADV device and its displays.
        TFTActivity advScreen = Robolectric.buildActivity(TFTActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), TFTActivity.class).putExtra("TFT_ID", "A0B1C2D3E4F5").putExtra("DeviceType", 1)).setup().get();
        PlayerPageBinding advPage = PlayerPageBinding.bind(((ViewGroup) advScreen.findViewById(android.R.id.content)).getChildAt(0));
        // the first display's previews (its tab is selected as it is added) land before the second is chosen
        AppTestSupport.settle(() -> advPage.tabs.getTabCount() == 2);
        // The second tab is named after the device's model, with the display's number appended.
        assertEquals("AD-43-2", advPage.tabs.getTabAt(1).getText().toString());
        advPage.tabs.getTabAt(1).select();
        AppTestSupport.waitFor(() -> advPage.player.getChildCount() == 2, 10000);
        // The second display's binding lays out the same template, so its second child carries
        // area y 540, the image item's Top value.
        assertEquals(540, advPage.player.getChildAt(1).getTag(R.id.tag_area_y));
    }

    @Test
    public void resourcePickerListsApprovedResourcesOfTypeAndClass() throws Exception {
        // resType 0 selects the resource type to list.
        ResourceActivity screen = Robolectric.buildActivity(ResourceActivity.class, new android.content.Intent(
                RuntimeEnvironment.getApplication(), ResourceActivity.class).putExtra("resType", 0)).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        RecyclerView list = find(content, RecyclerView.class, 0);
        com.google.android.material.tabs.TabLayout tabs = find(content, com.google.android.material.tabs.TabLayout.class, 0);
        // the first tab's selection and the class load both ask for page 1; both answers land before another tab is chosen
        AppTestSupport.settle(() -> tabs.getTabCount() == 3 && screen.resourceAdapter.getItemCount() == 1);
        // The third tab is the resource class Brand films.
        assertEquals("Brand films", tabs.getTabAt(2).getText().toString());
        layout(list);
        assertTrue(AppTestSupport.texts(list), AppTestSupport.texts(list).contains("spring-sale.png"));

        // The Brand films class holds no approved resource of this type, so the list has to empty.
        tabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> screen.resourceAdapter.getItemCount() == 0, 10000);
    }

    /** Scans an activation code on the activation screen: camera granted, the scanner hands back the text. */
    private ActivationActivity scanActivation(String code) {
        // Granting the camera permission first lets the scan button start the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivationActivity screen = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        ActivationBinding page = ActivationBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        page.secondButton.performClick();
        // The scanner may be started after posted work has run, so the test waits for the request
        // before taking it.
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 5000);
        android.content.Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scan, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, code));
        return screen;
    }

    @Test
    public void activationIsRefusedByTheVendorCheck() throws Exception {
        // The scanned activation code is refused by the server's check.
        ActivationActivity screen = scanActivation("C01&Corner%20Shop&q1VpF3nB0xE9k2Lw&S001");
        ActivationBinding page = ActivationBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.waitFor(() -> message(screen) != null, 10000);
        // The message starts with the fixed text the screen uses for a failed submit.
        assertTrue(message(screen).startsWith("提交激活信息失败"));
        // The code field is cleared after the refusal.
        assertEquals(0, page.codeInput.getText().length());
        // A refused activation leaves no authCode on the device.
        assertTrue(!server.find("advDevices", "mac", "A0B1C2D3E4F6").has("authCode"));
    }

    @Test
    public void bindSecondDisplayOfAnAdvDevice() throws Exception {
        // The template's tag type is 0, and it is bound to the second display of the ADV device.
        addTemplate(502, "Window duo", "0");
        android.content.Intent open = new android.content.Intent(RuntimeEnvironment.getApplication(), TFTBindActivity.class)
                .putExtra("TFT_ID", "A0B1C2D3E4F5").putExtra("DeviceType", 1);
        TFTBindActivity screen = Robolectric.buildActivity(TFTBindActivity.class, open).setup().get();
        TabPageBinding page = TabPageBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The device has two displays, so two tabs appear; selecting tab 1 makes the bind apply to
        // display index 1.
        AppTestSupport.waitFor(() -> page.tabDb.getTabCount() == 2, 10000);
        page.tabDb.getTabAt(1).select();
        page.tvYear.performClick();
        AppTestSupport.waitFor(() -> page.tabGs.getChildCount() == 3 && page.tabGs.getChildAt(0) instanceof BindItemView, 10000);
        // Slot 2 is the image item, which gets spring-sale.png.
        page.tabGs.getChildAt(2).performClick();
        pickResource(screen, "spring-sale.png");
        page.btnOk.performClick();
        // a goods slot left empty refuses the bind
        String refused = String.format(screen.getString(R.string.goods_empty_error), 1);
        AppTestSupport.waitFor(() -> refused.equals(message(screen)), 5000);
        // Filling the goods slot with G002 lets the second attempt go through.
        page.tabGs.getChildAt(0).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("SelectedValue", "G002").putExtra("SelectedValue_extend", "Pear"));
        page.btnOk.performClick();

        JsonObject device = server.find("advDevices", "mac", "A0B1C2D3E4F5");
        AppTestSupport.waitFor(() -> device.has("displays") && device.getAsJsonArray("displays").get(1).getAsJsonObject().has("templateId"), 10000);
        JsonObject second = device.getAsJsonArray("displays").get(1).getAsJsonObject();
        assertEquals(502, second.get("templateId").getAsInt());
        assertEquals("[{\"position\":2,\"url\":\"files/res/1.png\"}]", second.get("bindRes").toString());
        assertEquals("[\"G002\"]", second.get("goodsList").toString());
        // Display 0 must stay without a template, so the bind has reached only the selected
        // display.
        assertTrue(!device.getAsJsonArray("displays").get(0).getAsJsonObject().has("templateId"));
        // A successful bind finishes the screen with RESULT_OK.
        AppTestSupport.waitFor(() -> shadowOf(screen).getResultCode() == android.app.Activity.RESULT_OK, 5000);
    }
}
