package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;

import com.norbenix.lib.ui.dialog.BottomMenuSheetDialog;
import com.norbenix.receiver.PDABroadcastReceiver;
import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.ui.activity.CacheActivity;
import com.norbenix.retail31.ui.activity.LEDActivity;
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.MainActivity;
import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;
import com.norbenix.retail31.ui.activity.StationActivity;
import com.norbenix.retail32.ui.activity.PDAStudyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.binding.FormBinding4;
import app.binding.PagerBinding;
import app.fragment.SettingsMenuFragment;
import app.util.PreferenceUtil;
import app.common.ByteHexUtils;
import app.core.AppConfig;
import server.RetailServer;

/** J05/J07: the gen-31 main screen shows a tab a root page of the cached menu and lets a user of several shops pick one. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfig.pdaEventType = 0;
        AppConfig.pdaAction = "android.intent.ACTION_SCAN_OUTPUT";
        AppConfig.pdaKey = "data";
    }

    /** Signs the user in as the login screen leaves it: token, bundled menu cached under MENU_LIST. */
    private void signIn(int userId) {
        AppConfig.shopName = server.newToken(userId);
        AppConfig.shopCode = null;
        MyApplication.getComponent().cache().saveString("MENU_LIST",
                ByteHexUtils.readAsset(RuntimeEnvironment.getApplication(), "menu.json"));
    }

    /** Lets bindService reach the real DataSyncService, as Android does for a service of the same process. */
    static void serveDataSync() {
        DataSyncService service = Robolectric.buildService(DataSyncService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DataSyncService.class), service.onBind(null));
    }

    @Test
    public void clerkWithTwoShopsPicksOne() throws Exception {
        signIn(2);
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomMenuSheetDialog, 10000);
        PagerBinding binding = PagerBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(6, binding.tabLayout.getTabCount());
        assertEquals("ESL", binding.tabLayout.getTabAt(0).getText().toString());
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelPicker wheel = ((BottomMenuSheetDialog<?>) sheet).binding.wheelPicker;
        assertEquals("[(S001)-Main Street, (S002)-Harbour]", Arrays.toString(wheel.getDisplayedValues()));
        // the user turns the wheel to the second shop and confirms
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        ((BottomMenuSheetDialog<?>) sheet).binding.confirmButton.performClick();
        AppTestSupport.waitFor(() -> "S002".equals(AppConfig.shopCode), 5000);
        assertEquals("Harbour(clerk)", binding.titleText.getText().toString());
        assertEquals(2, AppConfig.deviceId);
    }

    @Test
    public void settingsTabOpensEachChildPage() throws Exception {
        signIn(1);
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerBinding binding = PagerBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.waitFor(() -> "Main Street(admin)".equals(binding.titleText.getText().toString()), 10000);
        binding.tabLayout.getTabAt(5).select();
        RecyclerView[] list = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (list[0] = settingsList(main)) != null && list[0].getAdapter().getItemCount() == 4, 5000);
        Class<?>[] expected = {StationActivity.class, ModifyPasswordActivity.class, CacheActivity.class, LEDActivity.class};
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        String[] titles = {"Base stations", "Change password", "Cache", "LED"};
        for (int i = 0; i < expected.length; i++) {
            // the user scrolls the row into view and taps it
            list[0].scrollToPosition(i);
            int position = i;
            AppTestSupport.waitFor(() -> list[0].findViewHolderForAdapterPosition(position) != null, 2000);
            View row = list[0].findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i] + "\n", AppTestSupport.texts(row));
            row.performClick();
            Intent next = AppTestSupport.nextStarted();
            assertEquals(expected[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void pdaBroadcastModeRegistersTheScannerThenLogoutReturnsToLogin() throws Exception {
        signIn(1);
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PDAStudyActivity pda = Robolectric.buildActivity(PDAStudyActivity.class).setup().get();
        FormBinding4 form = FormBinding4.bind(((ViewGroup) pda.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(form.rbKey.isChecked());
        form.rbBroadcast.performClick();
        form.etAction.setText("com.scanner.SCAN");
        form.etKey.setText("barcode");
        form.btnConfirm.performClick();
        assertTrue(pda.isFinishing());
        assertEquals(1, PreferenceUtil.getInt(RuntimeEnvironment.getApplication(), "PDA_EVENT_TYPE", 0));
        AppTestSupport.waitFor(() -> scannerReceiverFor("com.scanner.SCAN"), 2000);

        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MainActivity.ACTION_LOGOUT));
        Intent login = AppTestSupport.awaitStarted(2000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.getBooleanExtra(LoginActivity.KEY_AUTO_LOGIN, true));
        assertTrue(main.isFinishing());
    }

    private static boolean scannerReceiverFor(String action) {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof PDABroadcastReceiver && w.intentFilter.hasAction(action)) {
                return true;
            }
        }
        return false;
    }

    private static RecyclerView settingsList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsMenuFragment && f.getView() != null) {
                return ((SettingsMenuFragment) f).binding.recyclerView;
            }
        }
        return null;
    }
}
