package com.baidu.tieba;

/**
 * Stand-in for the host's switch of behaviour tracking: on unless -Dtracker.disabled=true.
 */
public final class BehaviorTrackerSwitch {
    public static boolean isDisabled = Boolean.getBoolean("tracker.disabled");

    private BehaviorTrackerSwitch() {
    }
}
