/*
 * Robolectric tests for the player plan list, the resource library, goods media, creating a player
 * plan and the media viewer, all run against a RetailServer. setUp starts and signs in to a
 * server, empties the resources, resourceClasses and areas tables, and seeds one image (id 1,
 * class 1) and one video (id 2, class 2). Tests often chain screens: they take the intent one
 * activity starts, launch it, and hand its result back to the caller with receiveResult. The
 * checks then read server tables through find, the on-disk file and the screens' dialogs. Helpers
 * wrap the repeated taps for picking, deleting, taking plans down and reading or closing the
 * result dialog.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.ui.widget.PDAEditView;
import com.norbenix.retail32.ui.activity.GoodsResourcesActivity;
import com.norbenix.retail32.ui.activity.PlayerPlanActivity;
import com.norbenix.retail32.ui.dialog.BottomAreaSheetDialog;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail32.ui.activity.ResourceActivity;
import com.norbenix.retail32.ui.activity.VideoViewerActivity;
import com.google.android.material.tabs.TabLayout;
import com.norbenix.retail32.ui.activity.PlayerPlanListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import result.ResourceContract;
import server.RetailServer;
import viewer.VideoViewerOptions;

/**
 * Player plan list and take-down, resource library, goods media, new player plan, viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Set by setUp for each test and read by the helpers config, plan, addResource and library.
     */
    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server);
        // Gson's add replaces any value under the same key, so these three tables start empty in
        // every test before the seeding below.
        for (String table : new String[]{"resources", "resourceClasses", "areas"}) {
            server.state.add(table, new JsonArray());
        }
        // The image has type 0, class 1 and duration 0; the video has type 1, class 2 and duration
        // 15000, which later shows up as "15" in the new plan test.
        addResource(1, "spring-sale.png", 1, 0);
        addResource(2, "brand.mp4", 2, 1);
    }

    @After
    public void tearDown() {
        // Stops this test's server; setUp starts a new one each time.
        server.stop();
    }

    @Test
    public void planListShowsTabsAndTakesDownOnlyOwnPlans() throws Exception {
        // Both plans are copies of plan 1: plan 2 is live (status 1) but owned by user 2, and plan
        // 3 belongs to user 1 with status 4.
        server.table("playerPlans").add(plan(2, "Other's plan", 1, 2));
        server.table("playerPlans").add(plan(3, "Winter sale", 4, 1));
        PlayerPlanListActivity activity = AppTestSupport.<PlayerPlanListActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), PlayerPlanListActivity.class)).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows on the first tab are plan 1 and plan 2; plan 3, with status 4, is not among
        // them.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertTrue(AppTestSupport.texts(list).contains("Spring sale"));

        // Someone else's plan: the server refuses and the screen says so
        offShelf(activity, list, 1);
        AppTestSupport.waitFor(() -> "权限不足,无法删除".equals(message(activity)), 10000);
        assertEquals(1, server.find("playerPlans", "id", "2").get("status").getAsInt());

        // Own plan: taken off the shelf, it leaves the live tab
        offShelf(activity, list, 0);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        assertEquals(2, server.find("playerPlans", "id", "1").get("status").getAsInt());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab 1 lists the status 4 plan and tab 2 lists the plan just taken down to status 2,
        // without the status 4 one.
        tabs.getTabAt(1).select();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Winter sale"), 10000);
        tabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Spring sale"), 10000);
        assertFalse(AppTestSupport.texts(list).contains("Winter sale"));

        // A plan opens its media in the viewer
        item(list, 0).performClick();
        // The viewer gets the plan's title and the full URL of its single media file, built from
        // the server base URL, and the options are not marked as a resource preview.
        VideoViewerOptions shown = (VideoViewerOptions) AppTestSupport.awaitStarted(5000).getSerializableExtra(VideoViewerActivity.KEY_OPTIONS);
        assertEquals("Spring sale", shown.getTitle());
        assertArrayEquals(new String[]{server.baseUrl() + "files/res/1.png"}, shown.getUrls());
        assertFalse(shown.isResourcePreview());
    }

    @Test
    public void libraryFiltersByClassAndNameAndReturnsThePick() throws Exception {
        // Together with resType -1 passed to library, this config value of "1" leaves the upload
        // button GONE; the upload test uses "0" and type 0 and sees it VISIBLE.
        config("APP_UPLOAD_RESOURCE", "1");
        ResourceActivity activity = library(-1);
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());
        // Raw view ids for the class tabs, the list, the search view and the buttons are used
        // throughout this file.
        TabLayout tabs = activity.findViewById(2131297075);
        RecyclerView list = activity.findViewById(2131296778);
        // Three tabs for two classes. Tab 0 lists both resources, and tab 2 lists only brand.mp4,
        // the class 2 resource.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        AppTestSupport.settle(() -> list.getAdapter().getItemCount() == 1 && AppTestSupport.texts(list).contains("brand.mp4"));
        tabs.getTabAt(0).select();
        AppTestSupport.settle(() -> list.getAdapter().getItemCount() == 2);
        ((SearchView) activity.findViewById(2131296583)).setQuery("spring", false);
        AppTestSupport.settle(() -> list.getAdapter().getItemCount() == 1 && AppTestSupport.texts(list).contains("spring-sale.png"));

        // A tap on a row ends the library with RESULT_OK. The contract's parseResult turns the
        // result intent back into the picked resource, id 1, with its server-relative URL.
        item(list, 0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ResourceViewModel picked = new ResourceContract().parseResult(Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals(1, picked.getId());
        assertEquals("files/res/spring-sale.png", picked.getUrl());
    }

    @Test
    public void uploadStoresTheFileOnceAndDeleteSparesResourcesInUse() throws Exception {
        config("APP_UPLOAD_RESOURCE", "0");
        // Picker permissions are granted up front so the upload tap does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A tiny valid SVG, 4 by 2, written to a temp file; its bytes are compared with the stored
        // and the served copies.
        File picture = File.createTempFile("poster", ".svg");
        Files.write(picture.toPath(), "<svg xmlns='http://www.w3.org/2000/svg' width='4' height='2'/>".getBytes(StandardCharsets.UTF_8));
        // With type 0 the library lists only the one image, which matches the count of 1 awaited
        // in library.
        ResourceActivity activity = library(0);
        RecyclerView list = activity.findViewById(2131296778);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());

        pick(activity, picture);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("poster.svg"), 10000);
        JsonObject stored = server.find("resources", "originalName", "poster.svg");
        // The upload is stored as type 0 in class 1.
        assertEquals(0, stored.get("resType").getAsInt());
        assertEquals(1, stored.get("resClassId").getAsInt());
        // Compares three copies byte for byte: the local file, the server's file on disk and the
        // one served under "api/" plus the stored url.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(Paths.get(stored.get("file").getAsString())));
        try (InputStream served = new URL(server.baseUrl() + "api/" + stored.get("url").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
        // The same file again is refused by its checksum
        pick(activity, picture);
        AppTestSupport.waitFor(() -> activity.getString(R.string.resource_exists).equals(message(activity)), 10000);
        // The message dialog is removed, so the next wait on message cannot match this old text.
        dismissMessage(activity);

        // A resource bound to goods stays; the new one goes, file and all
        server.table("resBinds").add(JsonParser.parseString("{id:1,shopCode:S001,bindType:0,bindId:'1',resId:1,resType:0}"));
        deleteFromViewer(activity, list, 0);
        AppTestSupport.waitFor(() -> activity.getString(R.string.resource_usedby_adv).equals(message(activity)), 10000);
        dismissMessage(activity);
        // The last row is the new upload; its server row and its file on disk both go away.
        deleteFromViewer(activity, list, list.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> server.find("resources", "originalName", "poster.svg") == null, 10000);
        assertFalse(Files.exists(Paths.get(stored.get("file").getAsString())));
        assertTrue(server.find("resources", "id", "1") != null);
        // Cancel closes the library without a pick
        activity.findViewById(2131296398).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void viewerPlaysTheVideoAndReturnsItForDeletion() throws Exception {
        ResourceActivity library = library(-1);
        // ShadowMediaPlayer only prepares a data source it has media info for, so the video URL is
        // registered with a duration of 15000 ms before the viewer opens it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/res/brand.mp4"),
                new ShadowMediaPlayer.MediaInfo(15000, 0));
        RecyclerView list = library.findViewById(2131296778);
        // Position 1 is brand.mp4; the raw id is the row's open-in-viewer button, also used by
        // deleteFromViewer.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131296419).performClick();
        Intent open = AppTestSupport.awaitStarted(5000);
        VideoViewerActivity viewer = AppTestSupport.<VideoViewerActivity>launch(open).get();
        assertTrue(AppTestSupport.texts(viewer.getWindow().getDecorView()).contains("brand.mp4"));
        TitleView title = viewer.findViewById(R.id.viewer_title);
        // The title's right button asks for deletion, and confirming ends the viewer.
        title.findViewById(R.id.btn_right).performClick();
        ((ConfirmDialog) viewer.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).binding.confirmButton.performClick();
        assertTrue(viewer.isFinishing());

        // Hands the viewer's result code and intent to the library as if it had returned, and the
        // library then deletes resource 2 on the server.
        shadowOf(library).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        AppTestSupport.waitFor(() -> server.find("resources", "id", "2") == null, 10000);
    }

    @Test
    public void goodsGetMediaFromTheLibraryAndLoseThemAgain() throws Exception {
        // The goods row with id "7" is in the local database, and the server binds video resource
        // 2 to it, so the video strip fills once the search finds it.
        MyApplication.getComponent().goodsInfoDao().insert(new GoodsInfo("7", "G007", "Apple juice", "6901234567892", null, null, null, null));
        server.table("resBinds").add(JsonParser.parseString("{id:1,shopCode:S001,bindType:0,bindId:'7',resId:2,resType:1,isDefault:false}"));
        GoodsResourcesActivity activity = AppTestSupport.<GoodsResourcesActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), GoodsResourcesActivity.class)).get();
        LinearLayout images = activity.findViewById(2131296732);
        LinearLayout videos = activity.findViewById(2131296752);
        ((PDAEditView) activity.findViewById(2131296571)).binding.searchInput.setText("juice");
        AppTestSupport.waitFor(() -> videos.getChildCount() == 1, 10000);
        assertTrue(AppTestSupport.texts(activity.getWindow().getDecorView()).contains("Apple juice"));

        // Add an image: the library opens for images, the user picks one
        activity.findViewById(2131296370).performClick();
        Intent open = AppTestSupport.awaitStarted(5000);
        ResourceActivity library = AppTestSupport.<ResourceActivity>launch(open).get();
        RecyclerView list = library.findViewById(2131296778);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        item(list, 0).performClick();
        // Hands the pick back to the goods screen, which creates a bind of resource 1 to goods "7"
        // with type 0.
        shadowOf(activity).receiveResult(open, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        AppTestSupport.waitFor(() -> images.getChildCount() == 1, 10000);
        JsonObject bind = server.find("resBinds", "resId", "1");
        assertEquals("7", bind.get("bindId").getAsString());
        assertEquals(0, bind.get("resType").getAsInt());

        // Remove the video
        videos.getChildAt(0).findViewById(R.id.imageButton2).performClick();
        AppTestSupport.waitFor(() -> videos.getChildCount() == 0, 10000);
        assertEquals(null, server.find("resBinds", "resId", "2"));
    }

    @Test
    public void newPlanPlaysThePickedVideoInTheChosenArea() throws Exception {
        server.table("areas").add(JsonParser.parseString("{id:1,shopCode:S001,areaName:Entrance}"));
        PlayerPlanActivity activity = AppTestSupport.<PlayerPlanActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), PlayerPlanActivity.class)).get();
        // Step 1: vertical offers the shop's screen sizes; back to horizontal, add a video tile from the library
        server.table("advDevices").add(JsonParser.parseString("{mac:A0B1C2D3E4F5,shopCode:S001,name:Window,width:1920,height:1080}"));
        server.table("advDevices").add(JsonParser.parseString("{mac:A0B1C2D3E4F6,shopCode:S001,name:Counter,width:1080,height:1920}"));
        server.table("advDevices").add(JsonParser.parseString("{mac:A0B1C2D3E4F7,shopCode:S001,name:Door,width:1920,height:1080}"));
        activity.findViewById(R.id.btn_vertical).performClick();
        RecyclerView sizes = activity.findViewById(2131296772);
        AppTestSupport.waitFor(() -> sizes.getAdapter().getItemCount() == 2, 10000);
        activity.findViewById(R.id.btn_horizontal).performClick();
        activity.findViewById(R.id.corner_one).performClick();
        // The first corner opens the library. Row 0 is the video, and its 15000 ms duration fills
        // the input as "15".
        Intent open = AppTestSupport.awaitStarted(5000);
        ResourceActivity library = AppTestSupport.<ResourceActivity>launch(open).get();
        RecyclerView list = library.findViewById(2131296778);
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10000);
        item(list, 0).performClick();
        shadowOf(activity).receiveResult(open, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        assertEquals("15", ((TextView) activity.findViewById(R.id.input)).getText().toString());
        // button4 moves from step 1 to the form; the same button creates the plan once the form is
        // filled.
        activity.findViewById(R.id.button4).performClick();

        // Step 2: title and area, then create
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("playerPlan") != null, 5000);
        View form = activity.getSupportFragmentManager().findFragmentByTag("playerPlan").getView();
        ((TextView) form.findViewById(2131296586)).setText("Brand week");
        form.findViewById(2131296429).performClick();
        // The area sheet is the latest dialog; its first row is the Entrance area, id 1.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomAreaSheetDialog, 10000);
        RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> areas.findViewHolderForAdapterPosition(0) != null, 5000);
        areas.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.button4).performClick();

        AppTestSupport.waitFor(() -> server.find("playerPlans", "title", "Brand week") != null, 10000);
        JsonObject plan = server.find("playerPlans", "title", "Brand week");
        // The saved plan has area 1, device type 0 from the horizontal choice, a duration of 15,
        // status 1 and user 1. Its first playlist entry is resource 2 with its relative URL.
        assertEquals(1, plan.get("areaId").getAsInt());
        assertEquals(0, plan.get("deviceType").getAsInt());
        assertEquals(15, plan.get("duration").getAsInt());
        assertEquals(1, plan.get("status").getAsInt());
        assertEquals(1, plan.get("userId").getAsInt());
        JsonObject played = plan.getAsJsonArray("playerLists").get(0).getAsJsonObject();
        assertEquals(2, played.get("resourcesId").getAsInt());
        assertEquals("files/res/brand.mp4", played.get("url").getAsString());
    }

    /** The resource library as the pickers open it, with its classes and first page loaded. */
    private ResourceActivity library(int resType) throws Exception {
        // Adds both classes on each call, so each test may call this helper only once.
        server.table("resourceClasses").add(JsonParser.parseString("{id:1,className:Promotions}"));
        server.table("resourceClasses").add(JsonParser.parseString("{id:2,className:'Brand films'}"));
        ResourceActivity activity = AppTestSupport.<ResourceActivity>launch(
                new ResourceContract().createIntent(RuntimeEnvironment.getApplication(), resType)).get();
        RecyclerView list = activity.findViewById(2131296778);
        // Expects 1 row for images (type 0) and 2 otherwise. The first holder must also be laid
        // out, because item and findViewHolderForAdapterPosition rely on it.
        AppTestSupport.settle(() -> list.getAdapter().getItemCount() == (resType == 0 ? 1 : 2) && list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /** Taps upload and answers the picker with the (already cropped) picture. */
    private static void pick(ResourceActivity activity, File picture) {
        // The picker ignores a tap within 800 ms of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap must come first: it sets up the picker whose result listener is called right
        // after.
        activity.findViewById(R.id.fab).performClick();
        // Path and cut path both point at the same file, so the upload reads the same bytes
        // whichever path it uses.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCutPath(picture.getPath());
        media.setFileName("poster.svg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Gives the listener the one-item list, as the picker does when the user confirms a
        // choice.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    private static void deleteFromViewer(ResourceActivity activity, RecyclerView list, int position) {
        // The row must be laid out first, because findViewHolderForAdapterPosition returns null
        // for a row that is not.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(2131296419).performClick();
        // Chooses delete in the sheet the viewer button opened, then confirms in the dialog tagged
        // "ConfirmDialog".
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        ((ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).binding.confirmButton.performClick();
    }

    private static View item(RecyclerView list, int position) {
        // Returns only a row that is laid out; callers wait or settle first, otherwise the holder
        // is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void dismissMessage(AppCompatActivity activity) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // commitNow removes the dialog at once, so message returns null on the very next check.
        fragments.beginTransaction().remove(fragments.findFragmentByTag("messageDialog")).commitNow();
    }

    private void config(String key, String value) {
        // A per-shop config row with a string value, such as APP_UPLOAD_RESOURCE set to "1" or
        // "0".
        JsonObject row = new JsonObject();
        row.addProperty("shopCode", "S001");
        row.addProperty("key", key);
        row.addProperty("value", value);
        server.table("config").add(row);
    }

    private void offShelf(PlayerPlanListActivity activity, RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.off_shelf_button).performClick();
        // This screen tags its dialog "confirmDialog" in lower camel case, unlike the
        // "ConfirmDialog" tag the library and viewer use.
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        dialog.binding.confirmButton.performClick();
    }

    /** The message of the result dialog the screen shows, or null. */
    private static String message(AppCompatActivity activity) {
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        // A null result lets waitFor keep polling until a dialog with the expected text appears.
        return dialog == null ? null : dialog.message;
    }

    private JsonObject plan(int id, String title, int status, int userId) {
        // deepCopy lets the copy's id, title, status and user change without touching plan 1,
        // which must already exist on the server.
        JsonObject plan = server.find("playerPlans", "id", "1").deepCopy();
        plan.addProperty("id", id);
        plan.addProperty("title", title);
        plan.addProperty("status", status);
        plan.addProperty("userId", userId);
        return plan;
    }

    private void addResource(int id, String name, int classId, int type) {
        // Skips an id that is already present, so a second call with the same id adds no duplicate
        // row.
        if (server.find("resources", "id", String.valueOf(id)) != null) {
            return;
        }
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        res.addProperty("shopCode", "S001");
        res.addProperty("originalName", name);
        res.addProperty("resClassId", classId);
        res.addProperty("resType", type);
        // The url and the thumbnail are both the same relative path under files/res/, which the
        // tests compare against.
        res.addProperty("url", "files/res/" + name);
        res.addProperty("thumbnail", "files/res/" + name);
        // Only videos (type 1) get a duration, 15000 ms; images get 0.
        res.addProperty("duration", type == 1 ? 15000 : 0);
        res.addProperty("status", 1);
        server.table("resources").add(res);
    }
}
