/*
 * Tests the path from app start to the main screen against a local RetailServer that is started
 * fresh for each test and stopped afterwards. The tests cover the crash handler the application
 * installs, the splash screen's choice between the address screen and login, the address screen's
 * check of a host and port, and login. Screens are driven by clicks and by setting text. The
 * outcome is then read from the next started activity, the stored preferences, the app's content
 * provider, the server's tables, or the result dialog fragment tagged messageDialog. Tests that
 * need a known server address store it first through storeServer.
 */
package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norbenix.retail31.ui.activity.LauncherActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.SplashActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import app.core.AppConfig;
import app.core.CrashHandler;
import app.dialog.ResultDialog;
import app.util.PreferenceUtil;
import server.RetailServer;

/**
 * The application installs the crash handler, whose report reaches the configured server.
 * The splash screen opens the address screen without a live server, the login screen with one.
 * The address screen stores a working address and refuses an unreachable one.
 * Login opens the main screen the server's lcdVersion selects; a wrong password shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each test gets its own server, so the crash log, the tokens and the server info it changes
     * do not carry over.
     */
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
    public void crashReportGoesToTheConfiguredServer() {
        // The crash report is sent to the stored server address, so that address has to point at
        // this server before the handler runs.
        AppTestSupport.storeServer(server);
        AppConfig.shopCode = "S001";
        // Robolectric creates the application before each test, so the default handler already has
        // to be the app's CrashHandler.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);

        ((CrashHandler) handler).handleException(new IllegalStateException("broken screen"));
        AppTestSupport.waitFor(() -> server.table("crashLogs").size() == 1, 10000);
        JsonObject report = server.table("crashLogs").get(0).getAsJsonObject();
        assertEquals("S001", report.get("shopCode").getAsString());
        // desc begins with the exception's toString form, which is the class name, a colon and the
        // message.
        assertTrue(report.get("desc").getAsString().startsWith("java.lang.IllegalStateException: broken screen"));
    }

    @Test
    public void splashWithoutStoredServerOpensAddressScreen() {
        // No server address was stored, so the splash screen has to fall back to the address
        // screen.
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

    @Test
    public void addressScreenStoresWorkingAddressAndOpensLogin() {
        // The intent carries the open-source key with the value 0.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class,
                new Intent().putExtra(LauncherActivity.KEY_OPEN_SOURCE, 0)).setup().get();
        // Pick HTTP in the protocol sheet, then type host and port
        activity.findViewById(R.id.textView27).performClick();
        // The done button of the protocol sheet accepts the protocol choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        type(activity, R.id.clearEditText, "127.0.0.1");
        type(activity, R.id.clearEditText2, String.valueOf(server.port()));
        // The button checks the address before anything is stored.
        activity.findViewById(R.id.button).performClick();

        Intent next = AppTestSupport.awaitStarted(10000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The stored base URL has to equal the server's own base URL, so the protocol, host and
        // port combine into exactly that address.
        assertEquals(server.baseUrl(), PreferenceUtil.getString(activity, "baseUrl"));
        // The same address is also served by the app's content provider under config/ServerUrl, in
        // a column named value.
        try (Cursor c = activity.getContentResolver().query(
                Uri.parse("content://com.norbenix.retail31.provider/config/ServerUrl"), null, null, null, null)) {
            // moveToFirst fails when the provider returns no row for the key.
            assertTrue(c.moveToFirst());
            assertEquals(server.baseUrl(), c.getString(c.getColumnIndexOrThrow("value")));
        }
    }

    @Test
    public void addressScreenRefusesUnreachableAddress() throws Exception {
        int deadPort;
        // Binding port 0 gets a free port from the system. Closing the socket at once leaves that
        // port with nothing listening, so the screen's connection attempt is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            deadPort = s.getLocalPort();
        }
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        activity.findViewById(R.id.textView27).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        type(activity, R.id.clearEditText, "127.0.0.1");
        type(activity, R.id.clearEditText2, String.valueOf(deadPort));
        activity.findViewById(R.id.button).performClick();

        // Waits for the result dialog, because the refusal is reported only after the failed
        // connection.
        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        assertEquals(activity.getString(2131886367), message(activity));
        // A refused address must not be stored and must not open any screen.
        assertTrue(TextUtils.isEmpty(PreferenceUtil.getString(activity, "baseUrl")));
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void loginOpensTheMainScreenTheServerVersionSelects() {
        // The lcdVersion in the server info decides which main screen login opens; with 3 it is
        // the retail32 MainActivity.
        server.state.getAsJsonObject("serverInfo").addProperty("lcdVersion", 3);
        LoginActivity activity = loginScreen("admin", "admin123");

        Intent next = AppTestSupport.awaitStarted(10000);
        assertEquals(com.norbenix.retail32.ui.activity.MainActivity.class.getName(), next.getComponent().getClassName());
        // After login, AppConfig.shopName holds a key that the server's token map ties to 1.
        assertEquals(Integer.valueOf(1), server.tokens.get(AppConfig.shopName));
        // The menu list fetched at login is cached under MENU_LIST and includes the TFTBind entry.
        assertTrue(MyApplication.getComponent().cache().cache.getString("MENU_LIST").contains("TFTBind"));
    }

    @Test
    public void loginWithWrongPasswordShowsItsMessage() {
        LoginActivity activity = loginScreen("admin", "wrong");

        AppTestSupport.waitFor(() -> message(activity) != null, 10000);
        assertEquals(activity.getString(R.string.error_incorrect_username_or_password), message(activity));
        // A failed login must not start any screen.
        assertNull(AppTestSupport.nextStarted());
    }

    /** The login screen with the server stored and its permission granted, the user's name and password typed and sent. */
    private LoginActivity loginScreen(String name, String password) {
        AppTestSupport.storeServer(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The name and password fields are addressed by raw resource ids.
        type(activity, 2131296576, name);
        type(activity, 2131296578, password);
        activity.findViewById(R.id.save_button).performClick();
        return activity;
    }

    /** The message of the result dialog the screen shows, or null. */
    private static String message(AppCompatActivity activity) {
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        // Null when no result dialog is attached, which is what the callers poll for.
        return dialog == null ? null : dialog.message;
    }

    /**
     * Sets the text only, without sending any key event, so the screen reads the field when its
     * button is clicked.
     */
    private static void type(AppCompatActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
