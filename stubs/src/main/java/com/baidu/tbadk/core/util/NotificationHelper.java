package com.baidu.tbadk.core.util;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the host's notification helper.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void cancelNotification(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
