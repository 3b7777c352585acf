package com.baidu.tbadk.core.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the host's notifications: a progress notification (a download's) by id, and its removal.
 */
public final class NotificationHelper {
    private static final String CHANNEL = "host";

    private NotificationHelper() {
    }

    public static void showProgressNotification(Context context, int id, String title, int percent, String sizeText,
            String content, boolean ongoing) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "host", NotificationManager.IMPORTANCE_LOW));
        manager.notify(id, new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title != null ? title : content).setContentText(content).setSubText(sizeText)
                .setProgress(100, percent, false).setOngoing(ongoing).build());
    }

    public static void cancelNotification(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
