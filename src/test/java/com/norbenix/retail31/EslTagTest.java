package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.DaoSession;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.activity.BindActivity;
import com.norbenix.retail31.ui.activity.GroupBindActivity;
import com.norbenix.retail31.ui.activity.OutOfStockActivity;
import com.norbenix.retail31.ui.activity.QueryTagActivity;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.activity.TagRemoveActivity;
import com.norbenix.retail31.ui.activity.UnbindActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import app.core.AppConfig;
import app.dialog.ResultDialog;
import server.RetailServer;

/** ESL tag screens of the gen-31 device menu, each against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class EslTagTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
        // the main screen loads the voice prompts before any menu page opens
        VoicePlay.getInstance(RuntimeEnvironment.getApplication()).init();
        // the shops' registered tags; 6A0000B2 is disabled
        serverTag("5C0000A1", "S001", 29);
        serverTag("5C0000A2", "S001", 27);
        serverTag("6A0000B1", "S001", 25);
        serverTag("6A0000B2", "S001", 23).addProperty("disabled", true);
        serverTag("5C0000C1", "S002", 29);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Typed tag ids (one malformed) are registered to the shop, then kept in the local tag table. */
    @Test
    public void registerTags() throws Exception {
        Activity activity = open(TagActivity.class);
        enter(activity, R.id.editView, "5c00d001");
        enter(activity, R.id.editView, "xyz");
        assertEquals(activity.getString(2131886619), message(activity));
        enter(activity, R.id.editView, "5C00D002");
        activity.findViewById(R.id.button).performClick();

        AppTestSupport.waitFor(() -> tag("5C00D002") != null, 10000);
        assertEquals("S001", tag("5C00D001").get("shopCode").getAsString());
        assertEquals("5C", tag("5C00D001").get("tagType").getAsString());
        AppTestSupport.waitFor(() -> dao().getDeviceInfoDao().load("5C00D002") != null, 10000);
        assertNotNull(dao().getDeviceInfoDao().load("5C00D001"));
    }

    /** A scanned tag (after an unknown one) and a scanned goods code form a pair; Bind sends it, no AP asked. */
    @Test
    public void bindGoodsToTag() throws Exception {
        localTags("5C0000A1");
        goods("S001", "G1", "1001", "Milk", "6901234567892");
        Activity activity = open(BindActivity.class, 0);
        enter(activity, R.id.pda_edit_view, "5C0000FF");
        assertEquals(activity.getString(R.string.does_not_exist), message(activity));
        enter(activity, R.id.pda_edit_view, "5C0000A1");
        enter(activity, R.id.goods_edit_view, "6901234567892");
        activity.findViewById(R.id.goods_button).performClick();

        AppTestSupport.waitFor(() -> tag("5C0000A1").getAsJsonArray("goodsCodes").size() == 1, 10000);
        assertEquals("G1", tag("5C0000A1").getAsJsonArray("goodsCodes").get(0).getAsString());
        assertEquals("1001", server.table("tasks").get(0).getAsJsonObject().get("goodsCode").getAsString());
    }

    /** Intercept bind cuts the scanned code by the shop's SUBLITCODESTART/LENGTH and binds through its one AP. */
    @Test
    public void interceptBindCutsGoodsCode() throws Exception {
        AppConfig.shopCode = "S002";
        localTags("5C0000C1");
        goods("S002", "G7", "2007", "Bread", "690123");
        Activity activity = open(BindActivity.class, 3);
        enter(activity, R.id.pda_edit_view, "5C0000C1");
        enter(activity, R.id.goods_edit_view, "XX6901234567");
        activity.findViewById(R.id.goods_button).performClick();

        AppTestSupport.waitFor(() -> tag("5C0000C1").getAsJsonArray("goodsCodes").size() == 1, 10000);
        assertEquals("G7", tag("5C0000C1").getAsJsonArray("goodsCodes").get(0).getAsString());
        assertEquals("AP03", tag("5C0000C1").get("apid").getAsString());
    }

    /** A scanned tag (after an unknown one) is unbound: the server clears its goods and template. */
    @Test
    public void unbindTag() throws Exception {
        tag("5C0000A2").getAsJsonArray("goodsCodes").add("G1");
        tag("5C0000A2").addProperty("template", "Price 2.13");
        localTags("5C0000A2");
        Activity activity = open(UnbindActivity.class);
        enter(activity, R.id.templateInput, "5C0000EE");
        assertEquals(activity.getString(2131886369), message(activity));
        // A whole key press (down and up) looks the tag up once: Enter, and the PD470's scan key.
        PDAEditView field = activity.findViewById(R.id.templateInput);
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        enter(activity, R.id.templateInput, "5C0000EE");
        assertEquals(1, resultDialogs(activity));
        message(activity);
        String model = AppConfig.deviceInfo;
        AppConfig.deviceInfo = "PD470";
        field.setText("5C0000EE");
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 132));
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 132));
        AppConfig.deviceInfo = model;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle(activity);
        assertEquals(1, resultDialogs(activity));
        message(activity);
        enter(activity, R.id.templateInput, "5C0000A2");
        activity.findViewById(R.id.action_button).performClick();

        AppTestSupport.waitFor(() -> tag("5C0000A2").getAsJsonArray("goodsCodes").size() == 0, 10000);
        assertEquals("", tag("5C0000A2").get("template").getAsString());
        assertEquals(2, server.table("tasks").get(0).getAsJsonObject().get("taskType").getAsInt());
    }

    /** A tag (after an unknown one) gets a two-goods template and two scanned goods; Bind stores all three. */
    @Test
    public void groupBindGoodsWithTemplate() throws Exception {
        template(5, "Two goods", "5C");
        localTags("5C0000A1");
        goods("S001", "G1", "1001", "Milk", "6901234567892");
        goods("S001", "G2", "1002", "Tea", "6901234567908");
        Activity activity = open(GroupBindActivity.class);
        enter(activity, R.id.templateInput, "5C0000FF");
        assertEquals(activity.getString(R.string.hint_noTagId), message(activity));
        enter(activity, R.id.templateInput, "5C0000A1");
        activity.findViewById(R.id.cbtn_template).performClick();
        settle(activity);
        ViewGroup layout = activity.findViewById(R.id.template_layout);
        assertEquals(2, layout.getChildCount());
        layout.getChildAt(0).performClick();
        enter(activity, R.id.inputView, "6901234567892");
        layout.getChildAt(1).performClick();
        enter(activity, R.id.inputView, "6901234567908");
        activity.findViewById(R.id.action_button).performClick();

        AppTestSupport.waitFor(() -> "Two goods".equals(tag("5C0000A1").get("template").getAsString()), 10000);
        assertEquals("[\"G1\",\"G2\"]", tag("5C0000A1").get("goodsCodes").toString());
    }

    /** The shop's tags, 30 a page, with their count; a typed id narrows them, a typo finds none. */
    @Test
    public void queryTags() throws Exception {
        for (int i = 0; i < 31; i++) {
            serverTag(String.format("5C1000%02d", i), "S001", 29);
        }
        Activity activity = open(QueryTagActivity.class);
        TextView count = activity.findViewById(R.id.value_text);
        RecyclerView list = activity.findViewById(R.id.load_more_list);
        AppTestSupport.waitFor(() -> count.getText().length() > 0, 10000);
        assertEquals(activity.getString(2131886621, 35), count.getText().toString());
        assertEquals(30, rows(list));

        enter(activity, R.id.pda_edit_view, "6a");
        AppTestSupport.waitFor(() -> activity.getString(2131886621, 2).equals(count.getText().toString()), 10000);
        assertEquals(2, rows(list));
        enter(activity, R.id.pda_edit_view, "6A9");
        AppTestSupport.waitFor(() -> activity.getString(2131886621, 0).equals(count.getText().toString()), 10000);
    }

    /** Tags marked out of stock on tab 0 (after an invalid code), one recovered on tab 1; a disabled tag is refused. */
    @Test
    public void outOfStockAndRecover() throws Exception {
        Activity activity = open(OutOfStockActivity.class);
        enter(activity, R.id.edit_view, "zz");
        assertEquals(activity.getString(R.string.msg_barcode_error), message(activity));
        enter(activity, R.id.edit_view, "5C0000A1");
        enter(activity, R.id.edit_view, "5C0000A2");
        activity.findViewById(R.id.button).performClick();
        // the server marks the tags one after another, in the order the list sends them
        AppTestSupport.waitFor(() -> tag("5C0000A2").get("outOfStock").getAsBoolean()
                && tag("5C0000A1").get("outOfStock").getAsBoolean(), 10000);
        settle(activity);

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        enter(activity, R.id.edit_view, "5C0000A1");
        activity.findViewById(R.id.button).performClick();
        AppTestSupport.waitFor(() -> !tag("5C0000A1").get("outOfStock").getAsBoolean(), 10000);
        assertTrue(tag("5C0000A2").get("outOfStock").getAsBoolean());
        settle(activity);
        message(activity);

        // a disabled tag can't be marked: the server's 8001 is shown
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).select();
        enter(activity, R.id.edit_view, "6A0000B2");
        activity.findViewById(R.id.button).performClick();
        settle(activity);
        assertEquals(activity.getString(R.string.out_of_stock_tag_disabled), message(activity));
        assertFalse(tag("6A0000B2").get("outOfStock").getAsBoolean());
    }

    /** A typed tag is removed from the shop and the local table; then an unknown one fails and changes nothing. */
    @Test
    public void removeTags() throws Exception {
        localTags("5C0000A1", "5C0000A2");
        Activity activity = open(TagRemoveActivity.class);
        enter(activity, R.id.editView, "5c0000a2");
        activity.findViewById(R.id.button).performClick();
        AppTestSupport.waitFor(() -> tag("5C0000A2") == null, 10000);
        AppTestSupport.waitFor(() -> dao().getDeviceInfoDao().load("5C0000A2") == null, 10000);
        settle(activity);
        message(activity);

        enter(activity, R.id.editView, "5C0000EE");
        activity.findViewById(R.id.button).performClick();
        settle(activity);
        assertEquals(activity.getString(2131886612), message(activity));
        assertNotNull(tag("5C0000A1"));
        assertNotNull(dao().getDeviceInfoDao().load("5C0000A1"));
    }

    // ---- setup as sync would leave it ----

    /** A tag of a shop on the server, no goods bound yet. */
    private JsonObject serverTag(String id, String shop, int powerVal) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("shopCode", shop);
        tag.addProperty("tagType", id.substring(0, 2));
        tag.addProperty("apid", "");
        tag.add("goodsCodes", new JsonArray());
        tag.addProperty("template", "");
        tag.addProperty("powerVal", powerVal);
        tag.addProperty("outOfStock", false);
        server.table("tags").add(tag);
        return tag;
    }

    /** Tag rows the tag sync would have written into the local table. */
    private static void localTags(String... ids) {
        for (String id : ids) {
            dao().getDeviceInfoDao().insertOrReplace(new DeviceInfo(id, id.substring(0, 2)));
        }
    }

    /** A goods row on the server and, as the goods sync writes it, in the local table (its code to scan as keyword1). */
    private void goods(String shop, String id, String code, String name, String upc) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("shopCode", shop);
        row.addProperty("goodsCode", code);
        row.addProperty("goodsName", name);
        row.add("items", new JsonArray());
        JsonArray upcs = new JsonArray();
        upcs.add(upc);
        row.add("upc", upcs);
        server.table("goods").add(row);
        dao().getGoodsInfoDao().insertOrReplace(new GoodsInfo(id, code, name, upc, null, null, null, null));
    }

    /** A template of the shop as the templates area stores it (TemplateViewModel), its document holding goods slots. */
    private void template(int id, String name, String tagType) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("templateName", name);
        row.addProperty("tagType", tagType);
        row.addProperty("shopCode", "S001");
        row.addProperty("width", 250);
        row.addProperty("height", 122);
        row.addProperty("goodsCount", 2);
        row.addProperty("templateType", 0);
        row.addProperty("templateData", "{\"Name\":\"" + name + "\",\"Width\":250,\"Height\":122,\"TagType\":\"" + tagType + "\",\"Items\":["
                + "{\"Type\":\"Template\",\"Left\":0,\"Top\":0,\"Width\":125,\"Height\":122},"
                + "{\"Type\":\"Template\",\"Left\":125,\"Top\":0,\"Width\":125,\"Height\":122}]}");
        server.table("templates").add(row);
    }

    // ---- user steps ----

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return open(screen, -1);
    }

    /** A page as the device menu opens it, the bind pages with their "open_menu" index. */
    private static Activity open(Class<? extends Activity> screen, int menu) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (menu >= 0) {
            intent.putExtra("open_menu", menu);
        }
        Activity activity = AppTestSupport.launch(intent).get();
        settle(activity);
        return activity;
    }

    /** Types into a scan field and presses Enter, as a PDA keyboard or scanner does. */
    private static void enter(Activity activity, int fieldId, String text) {
        PDAEditView field = activity.findViewById(fieldId);
        field.setText(text);
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle(activity);
    }

    private static long resultDialogs(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ResultDialog && ((ResultDialog) f).getDialog().isShowing()).count();
    }

    /** The message of the result dialog the screen shows last (its showToast), which the user then closes. */
    private static String message(Activity activity) {
        String message = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof ResultDialog) {
                message = ((ResultDialog) f).message;
                ((ResultDialog) f).binding.confirmButton.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Rows a list shows (its footer not counted). */
    private static int rows(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            n += list.getAdapter().getItemViewType(i) == list.getAdapter().getItemViewType(0) ? 1 : 0;
        }
        return n;
    }

    /** Waits until the screen's loading dialog (shown while a request or lookup runs) has gone; result dialogs stay. */
    private static void settle(Activity activity) {
        AppTestSupport.waitFor(() -> {
            Set<Dialog> results = new HashSet<>();
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    results.add(((DialogFragment) f).getDialog());
                }
            }
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && !results.contains(d)) {
                    return false;
                }
            }
            return true;
        }, 10000);
    }

    private static DaoSession dao() {
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
    }

    private JsonObject tag(String id) {
        return server.find("tags", "id", id);
    }
}
