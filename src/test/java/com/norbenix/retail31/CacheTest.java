/*
 * Runs the goods and tag sync, the cache screen and the config content provider against a
 * replacement server that setUp seeds with goods and tags of shops S001 and S002, signed in as
 * S001. Each test reads its results back through the local DAOs, the screen's text views or a
 * content resolver query. The sync test depends on order: binding the service runs the first sync,
 * and each later sync is started through the bound service after a server row is changed.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.LauncherPresenter;
import com.norbenix.retail31.mvp.presenter.MainPresenter;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncServiceConnection;
import com.norbenix.retail31.service.OnDataSyncChangeListener;
import com.norbenix.retail31.ui.activity.CacheActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.RetailServer;

/** Data sync, cache screen, config provider. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        // Bound services are created and bound as Android does, instead of Robolectric's null binder.
        System.setProperty("robolectric.bindRealServices", "true");
        // The server is started before signIn because signIn stores this server's address for the
        // app.
        server = AppTestSupport.startServer();
        // The goods table is set to an empty array, so the rows added below are the only goods the
        // server holds.
        server.state.add("goods", new JsonArray());
        AppTestSupport.signIn(server);
        // Of these goods only ids 1, 2 and 12 belong to S001, so a sync for S001 yields 3; goods
        // 12 has no UPC.
        addGoods(1, "S001", "G001", "Apple", "6901234567892", "6901234567908");
        addGoods(2, "S001", "G002", "Pear", "6901234567915");
        addGoods(3, "S002", "G003", "Plum", "6901234567922");
        addGoods(12, "S001", "G012", "Fig");
        // Two of the three tags belong to S001, so a sync for S001 yields 2 tags.
        addTag("5C00000001", "S001", "5C");
        addTag("2A00000002", "S001", "2A");
        addTag("5C00000003", "S002", "5C");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property puts later tests back on Robolectric's default service binding.
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * With no upc arguments the goods gets an empty upc array; items is always empty.
     */
    private void addGoods(int id, String shop, String code, String name, String... upc) {
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("shopCode", shop);
        goods.addProperty("goodsCode", code);
        goods.addProperty("goodsName", name);
        JsonArray codes = new JsonArray();
        for (String c : upc) {
            codes.add(c);
        }
        goods.add("upc", codes);
        goods.add("items", new JsonArray());
        server.table("goods").add(goods);
    }

    private void addTag(String id, String shop, String type) {
        JsonObject tag = new JsonObject();
        tag.addProperty("id", id);
        tag.addProperty("shopCode", shop);
        tag.addProperty("tagType", type);
        server.table("tags").add(tag);
    }

    /** Records what the service reports, as the screens' listeners do. */
    private static final class Recorder implements OnDataSyncChangeListener {
        /**
         * The tests compare the whole list as text, so both the order and the number of callbacks
         * matter.
         */
        final List<String> events = new ArrayList<>();

        public void onGoodsChange(int amount) { events.add("goods " + amount); }
        public void onTagChange(int amount) { events.add("tags " + amount); }
        public void onSyncStart() { events.add("start"); }
        public void onSyncStop() { events.add("stop"); }
    }

    @Test
    public void syncFillsTablesWithShopDataAndSkipsWhenCountsMatch() {
        Context app = RuntimeEnvironment.getApplication();
        Recorder recorder = new Recorder();
        DataSyncServiceConnection connection = new DataSyncServiceConnection();
        // No startSync call follows the bind, so the first sync here comes from auto sync once the
        // connection is made.
        connection.setAutoSync(true);
        connection.setOnDataSyncChangeListener(recorder);
        app.bindService(new Intent(app, DataSyncService.class), connection, Context.BIND_AUTO_CREATE);
        // The 20000 ms wait is multiplied by AppTestSupport's SLACK of 3, allowing up to 60 s.
        AppTestSupport.waitFor(() -> recorder.events.contains("stop"), 20000);
        assertEquals("[start, goods 3, tags 2, stop]", recorder.events.toString());

        GoodsInfoDao goodsDao = MyApplication.getComponent().goodsInfoDao();
        DeviceInfoDao tagDao = MyApplication.getComponent().deviceInfoDao();
        Map<String, String> goods = new HashMap<>();
        for (GoodsInfo g : goodsDao.loadAll()) {
            goods.put(g.getId(), g.getGoodsCode() + " " + g.getGoodsName() + " " + g.concatUPC());
        }
        // The TreeMap sorts the string keys, so "12" falls between "1" and "2"; Fig's empty UPC
        // list leaves a trailing space.
        assertEquals("{1=G001 Apple 6901234567892,6901234567908, 12=G012 Fig , 2=G002 Pear 6901234567915}",
                new java.util.TreeMap<>(goods).toString());
        Map<String, String> tags = new java.util.TreeMap<>();
        for (DeviceInfo t : tagDao.loadAll()) {
            tags.put(t.getTagId(), t.getTagType());
        }
        assertEquals("{2A00000002=2A, 5C00000001=5C}", tags.toString());

        // Same counts on the server: nothing is fetched again, so a renamed goods stays as cached.
        server.table("goods").get(0).getAsJsonObject().addProperty("goodsName", "Green apple");
        recorder.events.clear();
        // getBleService is only used after the first wait, by which time the connection has
        // reported a full sync.
        connection.getBleService().startSync();
        AppTestSupport.waitFor(() -> recorder.events.contains("stop"), 20000);
        assertEquals("[start, stop]", recorder.events.toString());
        // The server now says "Green apple", but the cache still holds the name from the first
        // sync.
        assertEquals("Apple", goodsDao.load("1").getGoodsName());
        assertEquals(2, tagDao.count());

        // A goods gone from the server changes the count: the goods table is wiped and fetched anew.
        server.table("goods").remove(1);
        // Cleared so the assertion sees only the events of this run.
        recorder.events.clear();
        connection.getBleService().startSync();
        AppTestSupport.waitFor(() -> recorder.events.contains("stop"), 20000);
        // Removing index 1 drops Pear (id 2), leaving S001 with ids 1 and 12, so "goods 2"; the
        // tag count is unchanged, so no tags event appears.
        assertEquals("[start, goods 2, stop]", recorder.events.toString());
        assertEquals("Green apple", goodsDao.load("1").getGoodsName());
        assertEquals(null, goodsDao.load("2"));
        app.unbindService(connection);
    }

    @Test
    public void cacheScreenShowsCountsAndSyncsOnButton() {
        Context app = RuntimeEnvironment.getApplication();
        // setup drives the screen through create, start and resume before the text views are read.
        ActivityController<CacheActivity> controller =
                Robolectric.buildActivity(CacheActivity.class, new Intent(app, CacheActivity.class)).setup();
        CacheActivity screen = controller.get();
        android.widget.TextView goodsSize = screen.findViewById(R.id.name_text);
        android.widget.TextView tagSize = screen.findViewById(R.id.value_text);
        // With nothing synced yet both tables are empty, so each count shows "0".
        AppTestSupport.waitFor(() -> "0".contentEquals(goodsSize.getText()), 10000);
        assertEquals("0", tagSize.getText().toString());

        screen.findViewById(R.id.loading_button).performClick();
        // The expected 3 and 2 are the same S001 counts the first test traces.
        AppTestSupport.waitFor(() -> "3".contentEquals(goodsSize.getText()) && "2".contentEquals(tagSize.getText()), 20000);
        // Ends the screen's lifecycle inside the test, so its pause, stop and destroy steps run as
        // well.
        controller.pause().stop().destroy();
    }

    @Test
    public void providerReturnsStoredServerAndShopCode() throws Exception {
        // What the address screen stores for a checked address and the main screen for the shop it opened
        // (twice: a second store replaces the row).
        new LauncherPresenter(null, null).storeServerUrl("http://127.0.0.1:1/");
        new LauncherPresenter(null, null).storeServerUrl(server.baseUrl());
        new MainPresenter(null, null).saveShopCode("S001");

        // Every config row is collected by its configName, so the assertions can pick out the rows
        // they need.
        Map<String, String> config = new HashMap<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.norbenix.retail31.provider/config"), null, null, null, null)) {
            while (cursor.moveToNext()) {
                config.put(cursor.getString(cursor.getColumnIndexOrThrow("configName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("value")));
            }
        }
        // The expected value is the second address stored, not the port 1 one.
        assertEquals(server.baseUrl(), config.get("ServerUrl"));
        assertEquals("S001", config.get("shopCode"));

        // The path names one config row, the projection asks only for value (hence column 0), and
        // the selection drops rows whose value is null.
        try (Cursor one = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.norbenix.retail31.provider/config/shopCode"), new String[]{"value"},
                "value is not null", null, null)) {
            assertTrue(one.moveToFirst());
            assertEquals("S001", one.getString(0));
            assertEquals(1, one.getCount());
        }
    }
}
