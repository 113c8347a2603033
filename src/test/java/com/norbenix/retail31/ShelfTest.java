/*
 * Robolectric tests that drive the shelf list, the read-only shelf view and the shelf editor
 * against a local RetailServer that setUp starts and signs in to and tearDown stops. Each test
 * launches a screen, reads its private view binding through field(), and acts on it by clicks or
 * by typing into the PDA scan field. It then waits until the list, the shelf layout or the result
 * dialog reflects the server's answers, and finally checks the server's tables. The enter() and
 * rows() helpers both drive Robolectric's paused clock: enter() advances the main looper past the
 * scan delay, and rows() forces a layout so that list rows exist as child views. The edit test
 * also seeds the app's local DeviceInfo table, which decides which scanned tags the editor
 * accepts.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.mvp.model.entity.ShelfCell;
import com.google.zxing.client.android.Intents;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.activity.QueryShelfActivity;
import com.norbenix.retail31.ui.activity.ScanActivity;
import com.norbenix.retail31.ui.activity.ShelfActivity;
import com.norbenix.retail31.ui.activity.ShelfListActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail31.ui.widget.ShelfCellView;
import com.norbenix.retail31.ui.widget.ShelfLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import app.binding.EditListBinding;
import app.binding.ShelfPageBinding;
import app.binding.ShelfScreenBinding;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import server.RetailServer;

/** Shelf list, shelf layout view and shelf edit. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /**
     * A fresh server per test, so that tables a test edits (shelves, tags) never carry over into
     * the next test.
     */
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before signIn and before any screen is launched, because
        // every test here opens a screen that loads its data from it.
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
        // MainActivity loads the voice prompts before any screen of the menu opens.
        VoicePlay.getInstance(RuntimeEnvironment.getApplication()).init();
    }

    @After
    public void tearDown() {
        // Runs after a failing test as well, so the server is always released.
        server.stop();
    }

    /** The shop's shelves are listed; a PDA search by an unknown code shows none, by a code part one, which opens for editing. */
    @Test
    public void listSearchesShelvesByCodeAndOpensOneForEditing() throws Exception {
        // With MODIFY set to true, tapping a row opens ShelfActivity for editing; the assertions
        // at the end of this test check exactly that.
        ShelfListActivity activity = AppTestSupport.<ShelfListActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), ShelfListActivity.class).putExtra("MODIFY", true)).get();
        // The binding is a private field of the activity, so it is read by reflection through
        // field().
        EditListBinding b = (EditListBinding) field(activity, "binding");
        // rows() measures and lays out the list on every poll; without that the RecyclerView would
        // report no children even after its data has arrived.
        AppTestSupport.waitFor(() -> rows(b.listView) == 3, 10000);
        String shown = AppTestSupport.texts(b.listView);
        // The shown text is passed as the failure message, so a failing run prints what the list
        // actually displayed.
        assertTrue(shown, shown.contains("SH-A01") && shown.contains("SH-A02") && shown.contains("SH-B01"));

        // SH-C matches none of the three shelf codes, so the adapter's data list has to empty out.
        enter(b.editView, "SH-C");
        AppTestSupport.settle(() -> activity.shelfAdapter.getDataList().isEmpty());
        // Lower-case b0 still finds SH-B01, which shows that the search matches a part of the code
        // and ignores case.
        enter(b.editView, "b0");
        AppTestSupport.waitFor(() -> rows(b.listView) == 1, 10000);
        assertTrue(AppTestSupport.texts(b.listView).contains("SH-B01"));

        // After filtering only one row is left, so child 0 is SH-B01.
        b.listView.getChildAt(0).performClick();
        Intent opened = AppTestSupport.awaitStarted(5000);
        assertEquals(ShelfActivity.class.getName(), opened.getComponent().getClassName());
        // The extra carries the server's shelf id 13, not the displayed code SH-B01.
        assertEquals("13", opened.getStringExtra(ShelfActivity.KEY_SHELF_CODE));
    }

    /** The shelf is drawn as its rows and cells with their tags; an unknown shelf shows none. */
    @Test
    public void viewDrawsTheShelfRowsAndCells() throws Exception {
        // Shelf id 11 is the shelf whose title contains SH-A01.
        QueryShelfActivity activity = AppTestSupport.<QueryShelfActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryShelfActivity.class).putExtra("shelfId", "11")).get();
        ShelfPageBinding b = (ShelfPageBinding) field(activity, "binding");
        // Two row views are expected; the next lines check that the first holds three cells and
        // the second holds two.
        AppTestSupport.waitFor(() -> b.shelfLayout.getChildCount() == 2, 10000);
        assertEquals(3, ((ViewGroup) b.shelfLayout.getChildAt(0)).getChildCount());
        assertEquals(2, ((ViewGroup) b.shelfLayout.getChildAt(1)).getChildCount());
        // Indices are zero-based, so (1, 1) is the second cell of the second row.
        assertEquals("5C00A1000002", cell(b.shelfLayout, 1, 1).getTagId());
        assertTrue(AppTestSupport.texts(b.titleView).contains("SH-A01"));
        ShelfCellView first = (ShelfCellView) ((ViewGroup) b.shelfLayout.getChildAt(0)).getChildAt(0);
        // The cell is given an exact 200 by 200 size and drawn into a bitmap so that its drawing
        // code runs; the test only needs that to finish without an exception.
        first.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        first.layout(0, 0, 200, 200);
        first.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));

        QueryShelfActivity unknown = AppTestSupport.<QueryShelfActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), QueryShelfActivity.class).putExtra("shelfId", "99")).get();
        // The latest dialog is the loading dialog of the screen just launched. Waiting for it to
        // close shows that the request has finished, because the layout would be empty either way.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> !loading.isShowing(), 10000);
        assertEquals(0, ((ShelfPageBinding) field(unknown, "binding")).shelfLayout.getChildCount());
    }

    /**
     * A scanned tag goes into the tapped cell and the next empty cell is selected; an empty entry and a tag the
     * local table does not know add nothing; a replaced tag is unbound; the saved shelf holds the tags in their cells.
     */
    @Test
    public void editStoresScannedTagsInTheirCells() throws Exception {
        // Four tags are stored in the local DeviceInfo table, each with its first two characters
        // as the second argument. 5C00FFFF0000, scanned later, is not among them, so the editor
        // rejects it as unknown.
        for (String tag : new String[]{"5C00A1000001", "5C00A1000002", "5C00A1000009", "6A00B2000001"}) {
            DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getDeviceInfoDao()
                    .insertOrReplace(new DeviceInfo(tag, tag.substring(0, 2)));
        }
        // The server already has 5C00A1000001 bound to one goods code. That tag sits in the first
        // cell and is replaced later, so it should lose its goods.
        JsonObject oldTag = new JsonObject();
        oldTag.addProperty("id", "5C00A1000001");
        oldTag.addProperty("shopCode", "S001");
        oldTag.add("goodsCodes", JsonParser.parseString("[\"6901234567892\"]"));
        oldTag.addProperty("template", "PRICE_29");
        // JsonArray.add stores this same object, so the check at the end of the test sees the
        // server's later changes through oldTag.
        server.table("tags").add(oldTag);
        // Granting the camera permission up front lets the camera button start the capture screen
        // directly, which scan() relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShelfActivity activity = AppTestSupport.<ShelfActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), ShelfActivity.class).putExtra(ShelfActivity.KEY_SHELF_CODE, "11")).get();
        ShelfScreenBinding b = (ShelfScreenBinding) field(activity, "binding");
        AppTestSupport.waitFor(() -> b.shelfLayout.getChildCount() == 2, 10000);

        ((ViewGroup) b.shelfLayout.getChildAt(0)).getChildAt(1).performClick();
        // An empty entry must leave every cell unchanged.
        enter(b.editView, "");
        // The tag is typed in lower case and stored in upper case in the tapped cell (row 0, cell
        // 1). Selection then moves on to cell 2, the next empty cell.
        enter(b.editView, "5c00a1000009");
        assertEquals("5C00A1000009", cell(b.shelfLayout, 0, 1).getTagId());
        assertTrue(((ViewGroup) b.shelfLayout.getChildAt(0)).getChildAt(2).isSelected());

        ((ViewGroup) b.shelfLayout.getChildAt(0)).getChildAt(0).performClick();
        // This code is missing from the local table, so the unknown-tag message appears and cell 0
        // keeps its earlier tag 5C00A1000001.
        scan(activity, b.editView, "5C00FFFF0000");
        AppTestSupport.waitFor(() -> activity.getString(R.string.tag_id_unknown).equals(message(activity)), 10000);
        assertEquals("5C00A1000001", cell(b.shelfLayout, 0, 0).getTagId());
        // A known tag does replace the cell's existing tag.
        scan(activity, b.editView, "6A00B2000001");
        AppTestSupport.waitFor(() -> "6A00B2000001".equals(cell(b.shelfLayout, 0, 0).getTagId()), 10000);

        // Saving asks for confirmation first; only the confirm button sends the shelf to the
        // server.
        b.button.performClick();
        AppTestSupport.waitFor(() -> dialog(activity, "ConfirmDialog") != null, 5000);
        ((ConfirmDialog) dialog(activity, "ConfirmDialog")).binding.confirmButton.performClick();
        AppTestSupport.waitFor(() -> activity.getString(R.string.saved).equals(message(activity)), 10000);
        // Row 1 on the server should read: cell 0 holds the replacing tag, cell 1 the scanned tag,
        // and cell 2 an empty string rather than a missing field.
        JsonObject shelf = server.find("shelves", "id", "11");
        JsonObject row1 = shelf.getAsJsonArray("shelfRows").get(0).getAsJsonObject();
        assertEquals("6A00B2000001", row1.getAsJsonArray("shelfCells").get(0).getAsJsonObject().get("tagId").getAsString());
        assertEquals("5C00A1000009", row1.getAsJsonArray("shelfCells").get(1).getAsJsonObject().get("tagId").getAsString());
        assertEquals("", row1.getAsJsonArray("shelfCells").get(2).getAsJsonObject().get("tagId").getAsString());
        assertEquals(1, shelf.get("status").getAsInt());
        // The replaced tag has been unbound on the server, so its goods list is now empty.
        assertEquals(0, oldTag.getAsJsonArray("goodsCodes").size());
    }

    /** Taps the camera button and answers the capture screen with the code, as the scanner would. */
    private static void scan(ShelfActivity activity, PDAEditView view, String code) {
        // The camera image inside the PDA field starts the capture screen for a result.
        view.binding.image.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), capture.getComponent().getClassName());
        // The code is handed back under the barcode library's Scan.RESULT key with RESULT_OK, the
        // same way a real scan returns.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    /** Types into a scan field and presses the PDA's enter key, which reports the scan 200 ms later. */
    private static void enter(PDAEditView view, String text) {
        // Enter is dispatched to the inner input as both key down and key up, as a hardware key
        // would send it.
        view.setText(text);
        view.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        view.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Idling 450 ms covers the 200 ms report delay, so the scan is handled before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    }

    private static ShelfCell cell(ShelfLayout layout, int row, int col) {
        // The row index picks the row view inside the layout and the column index picks the cell
        // view in that row; the ShelfCell model is read from the cell view's cell field.
        return ((ShelfCellView) ((ViewGroup) layout.getChildAt(row)).getChildAt(col)).cell;
    }

    private static int rows(RecyclerView list) {
        // Rows taken away stay drawn while the item animator runs, which the paused clock never ends.
        list.setItemAnimator(null);
        // An exact 480 by 800 size lets the RecyclerView create child views, but only for rows
        // that fit into 800 pixels, so the child count equals the shown rows only while the list
        // is short.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildCount();
    }

    private static Object dialog(FragmentActivity activity, String tag) {
        // Returns null when no fragment with that tag is attached.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String message(FragmentActivity activity) {
        ResultDialog dialog = (ResultDialog) dialog(activity, "messageDialog");
        // Gives an empty string when no result dialog is shown, so comparing it with an expected
        // message simply comes out false.
        return dialog == null ? "" : dialog.message;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a binding declared in a
        // superclass would throw NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
