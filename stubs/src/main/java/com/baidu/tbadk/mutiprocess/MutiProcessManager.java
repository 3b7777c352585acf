package com.baidu.tbadk.mutiprocess;

import com.baidu.tieba.core.eventbus.EventBusWrapper;

/**
 * Stand-in for the host's event bus across its processes: one process here, so the event goes on the app's bus.
 */
public final class MutiProcessManager {
    private MutiProcessManager() {
    }

    public static void publishEvent(Object event) {
        EventBusWrapper.getDefault().post(event);
    }
}
