package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norbenix.retail31.ui.activity.LauncherActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.RetailServer;

/** J02: the splash screen opens the address screen without a live server, the login screen with one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashWithoutStoredServerOpensAddressScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppTestSupport.awaitStarted(10000);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithLiveServerOpensLogin() {
        AppTestSupport.storeServer(server);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppTestSupport.awaitStarted(10000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
