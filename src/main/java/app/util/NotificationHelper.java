/*
 * Builds and posts notifications, creating the notification channel on Android 8 and later before
 * each builder is made. The NotificationManager is fetched once and cached in a static field that
 * every method shares. showProgressNotification uses the fixed channel id etag to post a
 * determinate progress bar.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import com.norbenix.retail31.R;

public class NotificationHelper {

    /**
     * Filled on first use from whichever Context is passed first, and reused for every later call.
     */
    public static NotificationManager notificationManager;

    public static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String title, String text, String channelId) {
        // Channels exist only from Android 8; earlier versions skip this block and use the channel
        // id only in the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is named after the package and made silent: no lights, vibration or
            // sound. -1 is Notification.VISIBILITY_SECRET, which hides it on the lock screen.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.canBypassDnd();
            notificationChannel.enableLights(false);
            notificationChannel.setLockscreenVisibility(-1);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.canShowBadge();
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.getGroup();
            notificationChannel.setBypassDnd(false);
            notificationChannel.shouldShowLights();
            // 在 NotificationManager 中创建该通知渠道
            getNotificationManager(context).createNotificationChannel(notificationChannel);
        }
        // AutoCancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setContentTitle(title).setContentText(text).setSmallIcon(R.mipmap.log);
    }

    public static void showProgressNotification(Context context, String title, String text, int id, int progress) {
        NotificationCompat.Builder builder = createNotificationBuilder(context, title, text, "etag");
        builder.setOngoing(false);
        builder.setDefaults(8);
        // A maximum of 100 makes progress a percentage. Posting again with the same id updates the
        // existing notification rather than adding another.
        builder.setProgress(100, progress, false);
        builder.setWhen(System.currentTimeMillis());
        getNotificationManager(context).notify(id, builder.build());
    }

}
