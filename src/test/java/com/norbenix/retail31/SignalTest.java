package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norbenix.retail31.service.SignalService;
import com.norbenix.retail31.ui.activity.SettingsActivity;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Collections;

import app.core.AppConfig;
import server.RetailServer;
import server.SignalEndpoint;

/** Message push: the settings switch starts and stops SignalService, which authenticates on /ws and reconnects. */
@RunWith(RobolectricTestRunner.class)
public class SignalTest {

    private RetailServer server;
    private SignalEndpoint endpoint;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        endpoint = SignalEndpoint.start(server);
        AppConfig.setBaseUrl(RuntimeEnvironment.getApplication(), endpoint.baseUrl());
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
    }

    @After
    public void tearDown() {
        endpoint.close();
        server.stop();
    }

    @Test
    public void pushSwitchStartsAndStopsSignalService() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchButton push = settings.findViewById(R.id.sb_message_push);
        assertTrue(push.isChecked());

        push.toggle(false);
        assertFalse(AppConfig.messagePush);
        assertNull(shadowOf(app).getNextStartedService());

        push.toggle(false);
        assertTrue(AppConfig.messagePush);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SignalService.class.getName(), started.getComponent().getClassName());

        // The host's part: Android creates the started service and lists it as running.
        ServiceController<SignalService> service = Robolectric.buildService(SignalService.class, started)
                .create().startCommand(0, 1);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, SignalService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));

        JsonArray clients = server.table("socketClients");
        AppTestSupport.waitFor(() -> clients.size() == 1, 10000);
        JsonObject client = clients.get(0).getAsJsonObject();
        assertEquals("{\"mac\":\"1\",\"shopCode\":\"S001\",\"version\":\"0.0.3\",\"clientType\":0,\"connected\":true,\"frames\":1}",
                client.toString());

        // The server drops the connection: the service connects again and authenticates anew.
        for (org.java_websocket.WebSocket conn : endpoint.getConnections()) {
            conn.close(1001, "going away");
        }
        // The reconnect waits 3 s on the main looper, whose clock moves only when the test moves it.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return clients.size() == 2 && clients.get(1).getAsJsonObject().get("connected").getAsBoolean();
        }, 10000);
        assertFalse(client.get("connected").getAsBoolean());

        push.toggle(false);
        assertFalse(AppConfig.messagePush);
        assertEquals(SignalService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        AppTestSupport.waitFor(() -> !clients.get(1).getAsJsonObject().get("connected").getAsBoolean(), 10000);
    }

    /**
     * A heartbeat no frame answers makes the service close and connect again. The server answers nothing, not even
     * the authentication, since DaemonThread takes any frame that came since its last heartbeat as the answer.
     */
    @Test
    public void unansweredHeartbeatReconnects() {
        JsonObject signal = new JsonObject();
        signal.addProperty("answer", false);
        server.state.add("signal", signal);
        ServiceController<SignalService> service = Robolectric.buildService(SignalService.class,
                new Intent(RuntimeEnvironment.getApplication(), SignalService.class)).create().startCommand(0, 1);
        JsonArray clients = server.table("socketClients");
        AppTestSupport.waitFor(() -> clients.size() == 1, 10000);

        // The code's own waits: 60 s to the heartbeat, 6 s for any frame, the reconnect 3 s after the close.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return clients.size() == 2;
        }, 80000);
        synchronized (server) {
            assertEquals("{\"mac\":\"1\",\"shopCode\":\"S001\",\"version\":\"0.0.3\",\"clientType\":0,\"connected\":false,\"frames\":2}",
                    clients.get(0).toString());
            assertEquals("{\"mac\":\"1\",\"shopCode\":\"S001\",\"version\":\"0.0.3\",\"clientType\":0,\"connected\":true,\"frames\":1}",
                    clients.get(1).toString());
        }
        service.destroy();
    }
}
