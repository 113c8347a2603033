package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.norbenix.retail31.ui.activity.GoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import server.RetailServer;

/** Goods jobs: J36 goods detail and edit. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J36: the edited price is saved and goods/query then serves it; a price above its limit is refused. */
    @Test
    public void editedGoodsIsSavedAndServedBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class)
                .putExtra(GoodsActivity.KEY_GOODS_ID, "101")
                .putExtra(GoodsActivity.KEY_GOODS_NAME, "Green tea 500ml")
                .putExtra("MODIFY", true);
        GoodsActivity activity = AppTestSupport.<GoodsActivity>launch(intent).get();
        ViewGroup body = (ViewGroup) field(field(activity, "binding"), "bodyLayout");
        AppTestSupport.waitFor(() -> body.getChildCount() == 7 && activity.mPresenter.limitedPriceRules != null, 10000);
        assertEquals("Price:", ((TextView) body.getChildAt(3).findViewById(R.id.edit_name)).getText().toString());
        EditText price = body.getChildAt(3).findViewById(R.id.edit_value);
        assertEquals("3.50", price.getText().toString());

        price.setText("4.50");
        save(activity);
        assertTrue(message(activity).contains("4.00"));
        assertEquals("3.50", goods("101").getAsJsonArray("items").get(2).getAsString());

        price.setText("3.80");
        save(activity);
        AppTestSupport.waitFor(() -> "3.80".equals(goods("101").getAsJsonArray("items").get(2).getAsString()), 10000);
        AppTestSupport.waitFor(() -> activity.getString(R.string.operation_succeeded).equals(message(activity)), 10000);
    }

    private JsonObject goods(String id) {
        return server.find("goods", "id", id);
    }

    private static void save(GoodsActivity activity) throws Exception {
        ((View) field(field(activity, "binding"), "actionButton")).performClick();
        AppTestSupport.waitFor(() -> dialog(activity, "ConfirmDialog") != null, 5000);
        ConfirmDialog confirm = (ConfirmDialog) dialog(activity, "ConfirmDialog");
        confirm.binding.confirmButton.performClick();
    }

    private static Object dialog(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The message of the result dialog the screen shows as its toast. */
    private static String message(Activity activity) {
        ResultDialog dialog = (ResultDialog) dialog(activity, "messageDialog");
        return dialog == null ? "" : dialog.message;
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
