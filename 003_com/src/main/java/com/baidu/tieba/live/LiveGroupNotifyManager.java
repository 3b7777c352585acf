package com.baidu.tieba.live;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The live plug-in's notifications: the live bar (id 20) of the room being played.
 */
public class LiveGroupNotifyManager {
    public static final int LIVE_BAR = 20;
    private static final LiveGroupNotifyManager INSTANCE = new LiveGroupNotifyManager();

    private LiveGroupNotifyManager() {
    }

    public static LiveGroupNotifyManager getInstance() {
        return INSTANCE;
    }

    public void cancelAll(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(LIVE_BAR);
    }
}
