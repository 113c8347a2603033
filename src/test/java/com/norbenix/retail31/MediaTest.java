package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.norbenix.retail32.ui.activity.PlayerPlanListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.dialog.ResultDialog;
import server.RetailServer;

/**
 * J59 player plan list and take-down, J50 resource library, J37 goods media, J58 new player plan, J60 viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
        addResource(1, "spring-sale.png", 1, 0);
        addResource(2, "brand.mp4", 2, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void planListShowsTabsAndTakesDownOnlyOwnPlans() throws Exception {
        server.table("playerPlans").add(plan(2, "Other's plan", 1, 2));
        server.table("playerPlans").add(plan(3, "Winter sale", 4, 1));
        PlayerPlanListActivity activity = AppTestSupport.<PlayerPlanListActivity>launch(
                new Intent(RuntimeEnvironment.getApplication(), PlayerPlanListActivity.class)).get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertTrue(AppTestSupport.texts(list).contains("Spring sale"));

        // Someone else's plan: the server refuses and the screen says so
        offShelf(activity, list, 1);
        AppTestSupport.waitFor(() -> "权限不足,无法删除".equals(message(activity)), 10000);
        assertEquals(1, server.find("playerPlans", "id", "2").get("status").getAsInt());

        // Own plan: taken off the shelf, it leaves the live tab
        offShelf(activity, list, 0);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000);
        assertEquals(2, server.find("playerPlans", "id", "1").get("status").getAsInt());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Winter sale"), 10000);
        tabs.getTabAt(2).select();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(list).contains("Spring sale"), 10000);
        assertFalse(AppTestSupport.texts(list).contains("Winter sale"));
    }

    private void offShelf(PlayerPlanListActivity activity, RecyclerView list, int position) {
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.off_shelf_button).performClick();
        ConfirmDialog dialog = (ConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("confirmDialog");
        dialog.binding.confirmButton.performClick();
    }

    /** The message of the result dialog the screen shows, or null. */
    private static String message(AppCompatActivity activity) {
        ResultDialog dialog = (ResultDialog) activity.getSupportFragmentManager().findFragmentByTag("messageDialog");
        return dialog == null ? null : dialog.message;
    }

    private JsonObject plan(int id, String title, int status, int userId) {
        JsonObject plan = server.find("playerPlans", "id", "1").deepCopy();
        plan.addProperty("id", id);
        plan.addProperty("title", title);
        plan.addProperty("status", status);
        plan.addProperty("userId", userId);
        return plan;
    }

    private void addResource(int id, String name, int classId, int type) {
        if (server.find("resources", "id", String.valueOf(id)) != null) {
            return;
        }
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        res.addProperty("shopCode", "S001");
        res.addProperty("originalName", name);
        res.addProperty("resClassId", classId);
        res.addProperty("resType", type);
        res.addProperty("url", "files/res/" + name);
        res.addProperty("thumbnail", "files/res/" + name);
        res.addProperty("duration", type == 1 ? 15 : 0);
        res.addProperty("status", 1);
        server.table("resources").add(res);
    }
}
