package com.baidu.tieba.im.pushNotify;

/**
 * Stand-in for the host's push manager: the id of the system group that carries the live notices.
 */
public final class PushNotifyManager {
    private static final PushNotifyManager INSTANCE = new PushNotifyManager();

    private PushNotifyManager() {
    }

    public static PushNotifyManager getInstance() {
        return INSTANCE;
    }

    public String getSystemGroupId() {
        return "1";
    }
}
