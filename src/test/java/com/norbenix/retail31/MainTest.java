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
import com.norbenix.retail31.ui.activity.LoginActivity;
import com.norbenix.retail31.ui.activity.MainActivity;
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
import java.util.TreeSet;

import app.binding.FormBinding4;
import app.binding.PagerBinding;
import app.util.PreferenceUtil;
import app.common.ByteHexUtils;
import app.fragment.BlankFragment;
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
    public void eachTabOpensTheScreensOfItsChildPages() throws Exception {
        signIn(1);
        // a root page this app generation has no menu for gets the blank page
        String menu = ByteHexUtils.readAsset(RuntimeEnvironment.getApplication(), "menu.json").trim();
        MyApplication.getComponent().cache().saveString("MENU_LIST", menu.substring(0, menu.length() - 1)
                + ",{\"id\":7,\"pageName\":\"Reports\",\"pageDescription\":\"Reports\",\"parentId\":0,\"pageStatus\":1,\"platform\":1}]");
        serveDataSync();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PagerBinding binding = PagerBinding.bind(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        AppTestSupport.waitFor(() -> "Main Street(admin)".equals(binding.titleText.getText().toString()), 10000);
        String[][] expected = {
                {"31 BindActivity open_menu=0", "31 UnbindActivity", "31 GroupBindActivity", "31 BindActivity open_menu=3",
                        "31 QueryTagActivity", "31 CustomPushActivity", "31 OutOfStockActivity", "31 TagActivity",
                        "31 TagRemoveActivity", "31 NFCActivity"},
                {"31 QueryGoodsActivity MODIFY=false", "31 QueryGoodsActivity MODIFY=true", "31 QueryGoodsActivity LED=true"},
                {"31 TFTBindActivity DeviceType=0 openSource=1", "31 TFTUnbindActivity", "31 QueryTFTActivity",
                        "32 TFTConfigActivity DeviceType=0", "31 HolidayActivity"},
                {"31 QueryADVActivity", "32 TFTConfigActivity DeviceType=1", "31 ActivationActivity"},
                {"31 ShelfListActivity MODIFY=false", "31 ShelfListActivity MODIFY=true"},
                {"31 StationActivity", "31 ModifyPasswordActivity", "31 CacheActivity", "31 LEDActivity"}};
        while (AppTestSupport.nextStarted() != null) {
            // drop what the main screen started before
        }
        for (int tab = 0; tab < expected.length; tab++) {
            binding.tabLayout.getTabAt(tab).select();
            String tag = "f" + tab;
            RecyclerView[] list = new RecyclerView[1];
            int count = expected[tab].length;
            AppTestSupport.waitFor(() -> (list[0] = listOf(main.getSupportFragmentManager().findFragmentByTag(tag))) != null
                    && list[0].getAdapter().getItemCount() == count, 5000);
            for (int i = 0; i < count; i++) {
                // the user scrolls the row into view and taps it
                list[0].scrollToPosition(i);
                int position = i;
                AppTestSupport.waitFor(() -> list[0].findViewHolderForAdapterPosition(position) != null, 2000);
                View row = list[0].findViewHolderForAdapterPosition(i).itemView;
                assertTrue(AppTestSupport.texts(row).length() > 1);
                row.performClick();
                assertEquals(expected[tab][i], describe(AppTestSupport.nextStarted()));
            }
        }
        assertEquals("Reports", binding.tabLayout.getTabAt(6).getText().toString());
        binding.tabLayout.getTabAt(6).select();
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("f6") instanceof BlankFragment, 2000);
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

    /** The list a menu page shows, once its view exists. */
    private static RecyclerView listOf(Fragment page) {
        if (page == null || page.getView() == null) {
            return null;
        }
        ViewGroup root = (ViewGroup) page.getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) root.getChildAt(i);
            }
        }
        return null;
    }

    /** "31 Screen k=v ..." for a started intent: generation, screen and extras by name. */
    private static String describe(Intent intent) {
        String name = intent.getComponent().getClassName();
        StringBuilder out = new StringBuilder(name.contains(".retail32.") ? "32 " : "31 ");
        out.append(name.substring(name.lastIndexOf('.') + 1));
        if (intent.getExtras() != null) {
            for (String key : new TreeSet<>(intent.getExtras().keySet())) {
                out.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
        }
        return out.toString();
    }
}
