package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbenix.retail32.ui.activity.TFTBindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.binding.ScreenTftBind2Binding;
import app.core.AppConfig;
import app.dialog.ResultDialog;
import server.RetailServer;

/**
 * J43: the gen-32 bind screen, opened from the LCD tab's tile, looks a TFT up, takes the shop's
 * only area, and binds; the server's 8002 answer offers the fitting template, which is bound
 * with it. Without an area the server refuses the binding (8001).
 */
@RunWith(RobolectricTestRunner.class)
public class Lcd32BindTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopCode = "S001";
        AppConfig.shopName = server.newToken(1);
        AppConfig.deviceId = 1;
        server.table("tftDevices").add(row("{tftId:'5C0000A1', shopCode:'S001', areaId:0, areaName:null, status:1,"
                + " templateId:null, templateName:null, goods:[], tftBindRes:[]}"));
        server.table("areas").add(row("{id:1, shopCode:'S001', areaName:'Entrance'}"));
        server.table("areas").add(row("{id:3, shopCode:'S002', areaName:'Quay'}"));
        server.table("templates").add(row("{id:31, templateName:'Shelf screen', tagType:'5C', shopCode:'S001',"
                + " goodsCount:0, templateType:2, width:800, height:480}"));
        server.table("templates").add(row("{id:32, templateName:'Two goods', tagType:'5C', shopCode:'S001',"
                + " goodsCount:2, templateType:2, width:800, height:480}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tftIsBoundToTheAreaAndThePickedTemplate() throws Exception {
        // The LCD tab's tile starts the screen without extras.
        TFTBindActivity activity = AppTestSupport.<TFTBindActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), TFTBindActivity.class)).get();
        ScreenTftBind2Binding screen = binding(activity);
        enterDevice(screen, "5C0000A1");
        AppTestSupport.waitFor(() -> "5C0000A1".contentEquals(screen.deviceText.getText()), 10000);

        screen.areaText.performClick();
        AppTestSupport.waitFor(() -> "Entrance".contentEquals(screen.areaText.getText()), 10000);
        screen.submitButton.performClick();

        JsonObject device = server.find("tftDevices", "tftId", "5C0000A1");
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
        ScreenTftBind2Binding screen = binding(activity);
        enterDevice(screen, "5C0000A1");
        AppTestSupport.waitFor(() -> "5C0000A1".contentEquals(screen.deviceText.getText()), 10000);
        screen.submitButton.performClick();

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        assertEquals(activity.getString(com.norbenix.retail32.R.string.text_area_not_found), message(activity));
        assertTrue(server.find("tftDevices", "tftId", "5C0000A1").get("templateId").isJsonNull());
    }

    /** Types the id and presses ENTER; the field reports it 200 ms later. */
    private static void enterDevice(ScreenTftBind2Binding screen, String id) {
        screen.deviceInput.binding.searchInput.setText(id);
        screen.deviceInput.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The screen's views, bound again from its content. */
    private static ScreenTftBind2Binding binding(TFTBindActivity activity) {
        return ScreenTftBind2Binding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String message(AppCompatActivity activity) {
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        return dialog == null ? null : dialog.message;
    }

    private static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
