package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.norbenix.retail31.ui.activity.TFTActivity;
import com.norbenix.retail31.ui.activity.TFTUnbindActivity;

/**
 * Opens the screens the ADV query list reaches from a device card: the playback preview of the
 * device and the unbind screen.
 */
public final class TFTClickHelper {

    private TFTClickHelper() {
    }

    /**
     * Opens the preview of the ADV device, with the mac as "TFT_ID" and DeviceType 1, as a tap on
     * the card does.
     */
    public static void handleDetail(Context context, String mac) {
        Intent intent = new Intent(context, TFTActivity.class);
        intent.putExtra(TFTActivity.KEY_TFT_ID, mac);
        intent.putExtra(TFTActivity.KEY_DEVICE_TYPE, 1);
        context.startActivity(intent);
    }

    /**
     * Opens the TFT/ADV unbind screen. The mac goes along as "TFT_ID" like the other card
     * actions; the unbind screen starts with an empty list either way.
     */
    public static void handleUnbind(Context context, String mac) {
        Intent intent = new Intent(context, TFTUnbindActivity.class);
        intent.putExtra(TFTActivity.KEY_TFT_ID, mac);
        context.startActivity(intent);
    }
}
