package com.norbenix.retail31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norbenix.retail32.R;
import com.norbenix.retail32.ui.activity.DeviceContentEditActivity;
import com.norbenix.retail32.ui.activity.DeviceTemplateActivity;
import com.norbenix.retail32.ui.activity.HolidayActivity;
import com.norbenix.retail32.ui.activity.ShopTemplateActivity;
import com.norbenix.retail32.ui.activity.TFTBindActivity;
import com.norbenix.retail32.ui.activity.TFTConfigActivity;
import com.norbenix.retail32.ui.fragment.LCDESLFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppConfig;
import app.ui2.ThemeAdapter;
import server.RetailServer;

/**
 * J16: the gen-32 LCD tab lists the shop's and the global themes (newest first, the first page
 * kept in the cache), counts the shop's playlist items, and its tiles and theme cards open their
 * screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Lcd32HomeTest {

    private RetailServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.storeServer(server);
        AppConfig.shopCode = "S001";
        AppConfig.shopName = server.newToken(1);
        AppConfig.deviceId = 1;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lcdTabShowsThemesAndPlaylistCountAndOpensItsScreens() {
        // The main screen's navigation puts the fragment into its host as the LCD tab.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LCDESLFragment tab = new LCDESLFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        View view = tab.requireView();

        RecyclerView themes = view.findViewById(R.id.table_view);
        AppTestSupport.waitFor(() -> themes.getAdapter().getItemCount() == 2
                && "2".contentEquals(((TextView) view.findViewById(R.id.title_right_txt)).getText()), 10000);
        assertTrue(MyApplication.getComponent().cache().cache.getString("queryThemeList0").contains("Spring festival"));

        themes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        themes.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = themes.findViewHolderForAdapterPosition(0);
        assertEquals("spring", ((ThemeAdapter.ThemeViewHolder) first).binding.titleText.getText().toString());
        first.itemView.performClick();
        Intent card = AppTestSupport.nextStarted();
        assertEquals(ShopTemplateActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra("openPager", 0));
        assertEquals(1, card.getIntExtra("themeId", 0));
        assertEquals("spring", card.getStringExtra("category"));

        assertOpens(view, R.id.first_row, TFTBindActivity.class);
        assertOpens(view, R.id.noticeView, HolidayActivity.class);
        assertOpens(view, R.id.footerRow, DeviceTemplateActivity.class);
        assertOpens(view, R.id.middleConstraint, ShopTemplateActivity.class);
        assertOpens(view, R.id.topConstraint, DeviceContentEditActivity.class);
        Intent config = assertOpens(view, R.id.firstRow, TFTConfigActivity.class);
        assertEquals(0, config.getIntExtra("DeviceType", -1));
    }

    private static Intent assertOpens(View view, int tile, Class<?> screen) {
        view.findViewById(tile).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
