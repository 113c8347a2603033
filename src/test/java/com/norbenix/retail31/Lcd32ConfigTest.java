package com.norbenix.retail31;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.google.gson.JsonObject;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import app.binding.EditFormBinding;
import app.core.AppConfig;
import app.crypto.AlphaCipher;
import app.fragment.TftConfigFragment;
import server.RetailServer;
import server.UdpDevice;

/**
 * J48: the gen-32 module configuration takes the shop's agent address and sends the Wi-Fi and
 * server settings by UDP, broadcast to TFT modules or to one ADV module that acknowledges it. Every
 * packet goes to the stand-in module on loopback through AppConfig.udpHost.
 */
@RunWith(RobolectricTestRunner.class)
public class Lcd32ConfigTest {

    private RetailServer server;
    private UdpDevice device;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopCode = "S001";
        AppConfig.shopName = server.newToken(1);
        AppConfig.deviceId = 1;
        AppConfig.udpHost = "127.0.0.1";
        // A device on Wi-Fi has its DHCP lease, which the screen logs.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        device = new UdpDevice();
    }

    @After
    public void tearDown() {
        device.close();
        server.stop();
        AppConfig.udpHost = null;
    }

    @Test
    public void tftModulesGetWifiAndTheAgentAddressByBroadcast() throws Exception {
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
        form.codeInput.setText("p|w");
        form.confirmButton.performClick();

        AppTestSupport.waitFor(() -> device.received.size() == 1, 10000);
        UdpDevice.Packet packet = device.received.get(0);
        assertEquals(UdpDevice.BROADCAST_PORT, packet.port);
        assertEquals("ETAG|S001|shop-wifi|p%7Cw|http%3A%2F%2F127.0.0.1%3A8080%2F", packet.text());
        AppTestSupport.waitFor(() -> form.recyclerView.getAdapter().getItemCount() == 1, 10000);
    }

    @Test
    public void advModuleGetsTheEncryptedResetAndAcknowledges() throws Exception {
        TFTConfigActivity activity = AppTestSupport.<TFTConfigActivity>launch(new Intent(RuntimeEnvironment.getApplication(),
                TFTConfigActivity.class).putExtra("DeviceType", 1)).get();
        EditFormBinding form = form(activity);
        form.editText.setText("127.0.0.1");
        form.secondaryButton.performClick();
        form.confirmButton.performClick();

        AppTestSupport.waitFor(() -> device.received.size() == 1, 10000);
        UdpDevice.Packet packet = device.received.get(0);
        assertEquals(UdpDevice.DEVICE_PORT, packet.port);
        byte[] cipher = new AlphaCipher().encrypt("ETAG_RESET|0", "436").getBytes(StandardCharsets.UTF_8);
        byte[] expected = new byte[cipher.length + 1];
        expected[0] = (byte) 0xFC;
        System.arraycopy(cipher, 0, expected, 1, cipher.length);
        assertArrayEquals(expected, packet.data);
        // The send button comes back once the module has answered.
        AppTestSupport.waitFor(form.confirmButton::isEnabled, 10000);
    }

    private static EditFormBinding form(TFTConfigActivity activity) {
        return ((TftConfigFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.norbenix.retail32.R.id.tft_config_container)).binding;
    }
}
