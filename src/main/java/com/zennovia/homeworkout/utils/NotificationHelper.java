/*
 * Posts notifications on the channel "workout" and remembers the id of the last one posted, so
 * cancelNotification can take it away. On Android O and later the channel is created before each
 * post. Creating a channel that exists again only updates its name, so repeating this is harmless.
 */
package com.zennovia.homeworkout.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zennovia.homeworkout.R;

/** Posts the app's notifications on one channel. */
public final class NotificationHelper {

    private static final String CHANNEL_ID = "workout";

    /**
     * Only the latest id is kept; an earlier notification with another id cannot be cancelled
     * here.
     */
    private static int lastId;

    private NotificationHelper() {
    }

    /**
     * Shows a notification that opens the intent when tapped and goes away then.
     *
     * @param id       the notification's id; one id shows one notification at a time
     * @param priority a NotificationCompat priority, from -2 (min) to 2 (max)
     */
    public static void showNotification(Context context, PendingIntent intent, String title, String text,
                                        int id, int priority) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from O on; older systems use the priority set on the builder
            // instead.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(intent)
                .setPriority(priority)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
        lastId = id;
    }

    /** Removes the notification shown last. */
    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Before any notification is posted, lastId is 0, so this cancels id 0.
        manager.cancel(lastId);
    }
}
