/*
 * Robolectric tests drive the goods screens against a RetailServer that setUp starts and signs in
 * to before each test, and that tearDown stops afterwards. GoodsActivity is exercised through its
 * form rows, which are read by their index in bodyLayout, and through its confirm dialog.
 * QueryGoodsActivity is exercised in read-only, modify, LED and picking modes, chosen by intent
 * extras, over goods that fillLocalGoods copies from the server's "goods" table into the local
 * GoodsInfo table. Private fields are reached by reflection. Outcomes are read from the server
 * tables or from the tagged result dialog, and every wait polls with a timeout because loading and
 * saving finish asynchronously.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.ui.activity.GoodsActivity;
import com.norbenix.retail31.ui.activity.QueryGoodsActivity;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.binding.ActivityQueryGoodsBinding;
import app.binding.CheckItemBinding;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import app.util.PreferenceUtil;
import server.RetailServer;

/** Goods query, modify, LED, pick for a TFT binding, goods detail and edit. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    /**
     * Started anew for each test. Tests add rows to its tables before acting and read what the
     * screens saved back out of them.
     */
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        // Stopped after each test so that the next setUp can start its own server.
        server.stop();
    }

    /** The chosen template and edited price are saved and goods/query then serves them; a price above its limit is refused. */
    @Test
    public void editedGoodsIsSavedAndServedBack() throws Exception {
        // Goods 101 with MODIFY set opens the editable form. The same intent is launched again at
        // the end of the test to check what was saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)
                .putExtra(GoodsActivity.KEY_GOODS_ID, "101")
                .putExtra(GoodsActivity.KEY_GOODS_NAME, "Green tea 500ml")
                .putExtra("MODIFY", true);
        GoodsActivity activity = AppTestSupport.<GoodsActivity>launch(intent).get();
        ViewGroup body = (ViewGroup) field(field(activity, "binding"), "bodyLayout");
        // Waiting for both the seven rows and the presenter's price-limit rules means the saves
        // below are judged against loaded rules.
        AppTestSupport.waitFor(() -> body.getChildCount() == 7 && activity.mPresenter.limitedPriceRules != null, 10000);
        // Row 3 is the price row. Its starting value of 3.50 comes from goods 101 on the server.
        assertEquals("Price:", ((TextView) body.getChildAt(3).findViewById(R.id.edit_name)).getText().toString());
        EditText price = body.getChildAt(3).findViewById(R.id.edit_value);
        assertEquals("3.50", price.getText().toString());

        // This config row is added after the screen has loaded. The template sheet is filled from
        // it only when the field is clicked, so it offers PROMO_29 and then PRICE_29.
        JsonObject templates = new JsonObject();
        templates.addProperty("shopCode", "S001");
        templates.addProperty("key", "TEMPLATEARRY");
        templates.addProperty("value", "PROMO_29,PRICE_29");
        server.table("config").add(templates);
        EditText template = body.getChildAt(0).findViewById(R.id.edit_value);
        assertEquals("PRICE_29", template.getText().toString());
        template.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomMenuSheetDialog, 10000);
        ((BottomMenuSheetDialog<?>) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        // Confirming without moving the selection takes the sheet's first entry, PROMO_29, the
        // first item of the comma-separated value.
        assertEquals("PROMO_29", template.getText().toString());

        // a limit typed with a decimal comma is refused as a price, not parsed
        EditText limit = body.getChildAt(4).findViewById(R.id.edit_value);
        limit.setText("4,00");
        // The save is stopped at validation by the price-format message, so nothing reaches the
        // server.
        save(activity);
        assertEquals("请输入正确的价格", message(activity));
        // Restoring a valid limit means the following saves are judged only on the price.
        limit.setText("4.00");

        // 4.50 is above the 4.00 limit, so the message quotes the limit and the server keeps 3.50.
        // Element 2 of the goods row's items is the price shown in form row 3.
        price.setText("4.50");
        save(activity);
        assertTrue(message(activity).contains("4.00"));
        assertEquals("3.50", goods("101").getAsJsonArray("items").get(2).getAsString());

        // 3.80 is within the limit. The server row is polled because the save completes
        // asynchronously.
        price.setText("3.80");
        save(activity);
        AppTestSupport.waitFor(() -> "3.80".equals(goods("101").getAsJsonArray("items").get(2).getAsString()), 10000);
        AppTestSupport.waitFor(() -> activity.getString(R.string.operation_succeeded).equals(message(activity)), 10000);
        // The template chosen in the sheet is saved by the same request as the price.
        assertEquals("PROMO_29", goods("101").get("template").getAsString());

        // A new activity loads the goods from the server again, so these values prove the save
        // took effect rather than reflecting the old screen's state.
        GoodsActivity reopened = AppTestSupport.<GoodsActivity>launch(intent).get();
        ViewGroup shown = (ViewGroup) field(field(reopened, "binding"), "bodyLayout");
        AppTestSupport.waitFor(() -> shown.getChildCount() == 7, 10000);
        assertEquals("PROMO_29", ((EditText) shown.getChildAt(0).findViewById(R.id.edit_value)).getText().toString());
        assertEquals("3.80", ((EditText) shown.getChildAt(3).findViewById(R.id.edit_value)).getText().toString());
    }

    /** Typed text finds local goods by name; an unknown code finds none; a row opens the goods read-only. */
    @Test
    public void queryFindsLocalGoodsAndOpensThemReadOnly() throws Exception {
        // The query screen searches the local GoodsInfo table, so it has to be filled before
        // launch.
        fillLocalGoods();
        QueryGoodsActivity activity = AppTestSupport.<QueryGoodsActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryGoodsActivity.class).putExtra("MODIFY", false)).get();
        ActivityQueryGoodsBinding b = (ActivityQueryGoodsBinding) field(activity, "binding");
        // The three S001 goods are listed before anything is typed.
        AppTestSupport.waitFor(() -> activity.queryGoodsAdapter.getDataList().size() == 3, 10000);

        // Ten zeros match no name, code or UPC, so the list empties.
        b.searchView.setText("0000000000");
        AppTestSupport.waitFor(() -> activity.queryGoodsAdapter.getDataList().isEmpty(), 10000);

        // The lowercase query matches the capitalised names of goods 101 and 103 and leaves out
        // the rice.
        b.searchView.setText("green");
        // The rows are counted after layout rather than from the adapter, so the assertion
        // reflects what is actually drawn.
        AppTestSupport.waitFor(() -> rows(b.recyclerView) == 2, 10000);
        String shown = AppTestSupport.texts(b.recyclerView);
        assertTrue(shown, shown.contains("Green tea 500ml") && shown.contains("Green apple 1kg") && !shown.contains("rice"));

        // Row 0 is goods 101, and tapping it starts GoodsActivity with that id.
        b.recyclerView.getChildAt(0).performClick();
        Intent opened = AppTestSupport.awaitStarted(5000);
        assertEquals(GoodsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra(GoodsActivity.KEY_GOODS_ID));
        GoodsActivity goods = AppTestSupport.<GoodsActivity>launch(opened).get();
        ViewGroup body = (ViewGroup) field(field(goods, "binding"), "bodyLayout");
        AppTestSupport.waitFor(() -> body.getChildCount() == 7, 10000);
        // Read-only mode hides the save button and makes the price field unfocusable.
        assertEquals(View.GONE, ((View) field(field(goods, "binding"), "actionButton")).getVisibility());
        assertTrue(!body.getChildAt(3).findViewById(R.id.edit_value).isFocusable());
    }

    /** A camera scan of an unknown code finds nothing, of a UPC finds the goods, which opens editable. */
    @Test
    public void modifyFindsScannedGoodsAndOpensThemEditable() throws Exception {
        fillLocalGoods();
        // With the permission already granted, the camera button goes straight to ScanActivity
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QueryGoodsActivity activity = AppTestSupport.<QueryGoodsActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryGoodsActivity.class).putExtra("MODIFY", true)).get();
        ActivityQueryGoodsBinding b = (ActivityQueryGoodsBinding) field(activity, "binding");
        AppTestSupport.waitFor(() -> activity.queryGoodsAdapter.getDataList().size() == 3, 10000);

        // This code is not among any local goods' codes or UPCs, so nothing is found.
        scan(activity, b, "4006381333931");
        AppTestSupport.waitFor(() -> activity.queryGoodsAdapter.getDataList().isEmpty(), 10000);
        // This code is one of goods 102's UPCs that fillLocalGoods stored, so only the rice
        // matches.
        scan(activity, b, "26902345678908");
        AppTestSupport.waitFor(() -> rows(b.recyclerView) == 1, 10000);
        assertTrue(AppTestSupport.texts(b.recyclerView).contains("Jasmine rice 5kg"));

        b.recyclerView.getChildAt(0).performClick();
        Intent opened = AppTestSupport.awaitStarted(5000);
        assertEquals("102", opened.getStringExtra(GoodsActivity.KEY_GOODS_ID));
        GoodsActivity goods = AppTestSupport.<GoodsActivity>launch(opened).get();
        ViewGroup body = (ViewGroup) field(field(goods, "binding"), "bodyLayout");
        AppTestSupport.waitFor(() -> body.getChildCount() == 7, 10000);
        // Modify mode shows the save button and lets the price be edited, but row 1 stays
        // unfocusable.
        assertEquals(View.VISIBLE, ((View) field(field(goods, "binding"), "actionButton")).getVisibility());
        assertTrue(body.getChildAt(3).findViewById(R.id.edit_value).isFocusable());
        assertTrue(!body.getChildAt(1).findViewById(R.id.edit_value).isFocusable());
    }

    /** LED with nothing selected is refused; the checked goods are flashed with the LED settings' colours and time, and the user sees LED on. */
    @Test
    public void ledFlashesTheSelectedGoods() throws Exception {
        fillLocalGoods();
        // Red off, green and blue on, time 5: the LED command below is expected to carry rgb "GB"
        // and times 5.
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "led_R", false);
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "led_G", true);
        PreferenceUtil.putBoolean(RuntimeEnvironment.getApplication(), "led_B", true);
        PreferenceUtil.putInt(RuntimeEnvironment.getApplication(), "led_time", 5);
        QueryGoodsActivity activity = AppTestSupport.<QueryGoodsActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryGoodsActivity.class).putExtra("LED", true)).get();
        ActivityQueryGoodsBinding b = (ActivityQueryGoodsBinding) field(activity, "binding");
        AppTestSupport.waitFor(() -> rows(b.recyclerView) == 3, 10000);

        // With no row ticked, the light-off message is shown and no command reaches the server.
        b.ledButton.performClick();
        AppTestSupport.waitFor(() -> activity.getString(R.string.ui_light_off).equals(message(activity)), 10000);
        assertEquals(0, server.table("ledCommands").size());

        // Ticking goods 101 and 103 yields idList ["101","103"] in that order.
        check(b.recyclerView, "Green tea 500ml");
        check(b.recyclerView, "Green apple 1kg");
        b.ledButton.performClick();
        AppTestSupport.waitFor(() -> server.table("ledCommands").size() == 1, 10000);
        JsonObject led = server.table("ledCommands").get(0).getAsJsonObject();
        // idList is compared as JSON text, so both the order and the quoting of the ids count.
        assertEquals("[\"101\",\"103\"]", led.get("idList").toString());
        assertEquals("GB", led.get("rgb").getAsString());
        assertEquals(5, led.get("times").getAsInt());
        assertEquals("S001", led.get("shopCode").getAsString());
        AppTestSupport.waitFor(() -> activity.getString(R.string.ui_light_on).equals(message(activity)), 10000);
    }

    /** In picking mode a tapped goods is handed back to the TFT binding as id and name. */
    @Test
    public void pickReturnsTheTappedGoods() throws Exception {
        fillLocalGoods();
        // KEY_SELECTED_GOODS switches the list into picking mode, where a tap returns a result
        // instead of opening the goods.
        QueryGoodsActivity activity = AppTestSupport.<QueryGoodsActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryGoodsActivity.class)
                        .putExtra(QueryGoodsActivity.KEY_SELECTED_GOODS, true)).get();
        ActivityQueryGoodsBinding b = (ActivityQueryGoodsBinding) field(activity, "binding");
        AppTestSupport.waitFor(() -> activity.queryGoodsAdapter.getDataList().size() == 3, 10000);
        b.searchView.setText("rice");
        AppTestSupport.waitFor(() -> rows(b.recyclerView) == 1, 10000);

        // The tap finishes the screen with RESULT_OK, the id in SelectedValue and the name in
        // SelectedValue_extend. The check that no activity was started shows that picking mode
        // opens no goods screen.
        b.recyclerView.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("102", shadowOf(activity).getResultIntent().getStringExtra("SelectedValue"));
        assertEquals("Jasmine rice 5kg", shadowOf(activity).getResultIntent().getStringExtra("SelectedValue_extend"));
        assertEquals(null, AppTestSupport.nextStarted());
    }

    /** Taps the camera button and answers the capture screen with the code, as the scanner would. */
    private static void scan(QueryGoodsActivity activity, ActivityQueryGoodsBinding b, String code) {
        // The search view's image is the camera button. It starts ScanActivity for a result.
        b.searchView.binding.image.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), capture.getComponent().getClassName());
        // Delivering RESULT_OK with Intents.Scan.RESULT feeds the code to the screen as a finished
        // scan would.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    /** Ticks the check box of the row that shows the text. */
    private static void check(RecyclerView list, String text) {
        // Only the child views currently laid out are searched, so the list must already have been
        // laid out, as rows() does. Throws AssertionError when no row shows the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTestSupport.texts(row).contains(text)) {
                CheckItemBinding.bind(row).checkBox.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Puts the shop's goods into the local table as the goods sync does (keywords = goods code and UPCs). */
    private void fillLocalGoods() {
        GoodsInfoDao dao = DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getGoodsInfoDao();
        // Emptying the table first keeps repeated fills from duplicating goods.
        dao.deleteAll();
        for (JsonElement e : server.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Goods of other shops are skipped, leaving three rows for S001.
            if ("S001".equals(g.get("shopCode").getAsString())) {
                JsonArray upc = g.getAsJsonArray("upc");
                // The goods code is passed twice, and the UPC slot gets the second UPC, or null
                // when the array has fewer than two entries; a single-entry upc array gives null.
                dao.insert(new GoodsInfo(g.get("id").getAsString(), g.get("goodsCode").getAsString(), g.get("goodsName").getAsString(),
                        g.get("goodsCode").getAsString(), upc.size() > 1 ? upc.get(1).getAsString() : null, null, null, null));
            }
        }
    }

    /** The rows a list shows once laid out. */
    private static int rows(RecyclerView list) {
        // Rows taken away stay drawn while the item animator runs, which the paused clock never ends.
        list.setItemAnimator(null);
        // An exact 480x800 measure and layout make the child count match the rows that fit on
        // screen for the adapter's current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildCount();
    }

    private JsonObject goods(String id) {
        // The server row is looked up on every call, so polling lambdas see the latest saved
        // values.
        return server.find("goods", "id", id);
    }

    /**
     * The action button only opens ConfirmDialog. The save request goes out after its confirm
     * button is clicked.
     */
    private static void save(GoodsActivity activity) throws Exception {
        ((View) field(field(activity, "binding"), "actionButton")).performClick();
        AppTestSupport.waitFor(() -> dialog(activity, "ConfirmDialog") != null, 5000);
        ConfirmDialog confirm = (ConfirmDialog) dialog(activity, "ConfirmDialog");
        confirm.binding.confirmButton.performClick();
    }

    private static Object dialog(Activity activity, String tag) {
        // Looks the fragment up by its tag. The result is null when no dialog with that tag has
        // been added.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The message of the result dialog the screen shows as its toast. */
    private static String message(Activity activity) {
        ResultDialog dialog = (ResultDialog) dialog(activity, "messageDialog");
        // Returns an empty string rather than null when no dialog is shown, so the equals checks
        // and contains calls on the result do not throw.
        return dialog == null ? "" : dialog.message;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass would throw NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
