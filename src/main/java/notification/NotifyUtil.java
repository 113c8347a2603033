package notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.util.NotificationHelper;

/**
 * Status-bar notices of the local cache sync: how many goods and tags have been cached so far.
 * Each kind keeps one notification that every new count replaces.
 */
public final class NotifyUtil {

    private static final String CHANNEL_ID = "etag";
    private static final int ID_GOODS = 1001;
    private static final int ID_TAGS = 1002;

    private NotifyUtil() {
    }

    public static void notifyGoodsChange(Context context, int count) {
        show(context, ID_GOODS, "Goods cache", "Goods cached: " + count);
    }

    public static void notifyTagChange(Context context, int count) {
        show(context, ID_TAGS, "Tag cache", "Tags cached: " + count);
    }

    private static void show(Context context, int id, String title, String text) {
        NotificationCompat.Builder builder = NotificationHelper.createNotificationBuilder(context, title, text, CHANNEL_ID);
        builder.setOnlyAlertOnce(true);
        builder.setWhen(System.currentTimeMillis());
        NotificationHelper.getNotificationManager(context).notify(id, builder.build());
    }
}
