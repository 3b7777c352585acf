package com.baidu.tbadk.coreExtra.messageCenter;

import android.app.NotificationManager;
import android.content.Context;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's message centre: the notification of a kind (its id) cleared.
 */
public final class MessageCenterManager {
    private static final MessageCenterManager INSTANCE = new MessageCenterManager();

    private MessageCenterManager() {
    }

    public static MessageCenterManager getInstance() {
        return INSTANCE;
    }

    public void clearNotify(int kind) {
        Context app = TbadkCoreApplication.getInst();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(kind);
    }
}
