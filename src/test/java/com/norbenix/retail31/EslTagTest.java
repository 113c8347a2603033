package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DaoSession;
import com.norbenix.retail31.service.VoicePlay;
import com.norbenix.retail31.ui.activity.TagActivity;
import com.norbenix.retail31.ui.widget.PDAEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.AppConfig;
import app.dialog.ResultDialog;
import server.RetailServer;

/** Issue 11, ESL tag jobs of the gen-31 device menu, each against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class EslTagTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        // the login flow's state: token, shop, user id
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
        // the main screen loads the voice prompts before any menu page opens
        VoicePlay.getInstance(RuntimeEnvironment.getApplication()).init();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J27: typed tag ids (one malformed) are registered to the shop, then kept in the local tag table. */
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

    // ---- user steps ----

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        return AppTestSupport.launch(intent).get();
    }

    /** Types into a scan field and presses Enter, as a PDA keyboard or scanner does. */
    private static void enter(Activity activity, int fieldId, String text) {
        PDAEditView field = activity.findViewById(fieldId);
        field.setText(text);
        field.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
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

    private static DaoSession dao() {
        return DBManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
    }

    private JsonObject tag(String id) {
        return server.find("tags", "tagId", id);
    }
}
