package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norbenix.retail31.ui.activity.MainActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.FormBinding3;
import app.core.AppConfig;
import app.dialog.ResultDialog;
import app.util.PreferenceUtil;
import server.RetailServer;

/** J66/J69: a signed-in user changes the password, then is signed out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private RetailServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopName = server.newToken(2);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 2;
        PreferenceUtil.put(app, "password", "clerk123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static FormBinding3 form(ModifyPasswordActivity screen) {
        return FormBinding3.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void newPasswordTwiceChangesItAndSignsOut() throws Exception {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        FormBinding3 form = form(screen);
        form.etName.setText("clerk456");
        form.etPhone.setText("clerk456");
        form.searchButton.performClick();
        ResultDialog[] shown = new ResultDialog[1];
        AppTestSupport.waitFor(() -> (shown[0] = resultDialog(screen)) != null, 5000);
        assertEquals("clerk456", server.find("users", "id", "2").get("password").getAsString());
        shown[0].binding.confirmButton.performClick();
        AppTestSupport.waitFor(screen::isFinishing, 2000);
        assertNull(AppConfig.shopName);
        assertEquals("", PreferenceUtil.get(app, "password"));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(MainActivity.ACTION_LOGOUT, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        FormBinding3 form = form(screen);
        form.etName.setText("clerk456");
        form.etPhone.setText("clerk789");
        form.searchButton.performClick();
        AppTestSupport.waitFor(() -> true, 300);
        assertTrue(form.etPhone.getError() != null);
        assertEquals("clerk123", server.find("users", "id", "2").get("password").getAsString());
    }

    private static ResultDialog resultDialog(ModifyPasswordActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResultDialog && ((ResultDialog) f).binding != null) {
                return (ResultDialog) f;
            }
        }
        return null;
    }
}
