package com.baidu.adp.lib.util;

import android.util.Log;

/**
 * Stand-in for the host's log.
 */
public final class BdLog {
    private BdLog() {
    }

    /** A release build of the host. */
    public static boolean isDebugMode() {
        return false;
    }

    public static void e(String message) {
        Log.e("BdLog", message);
    }

    public static void e(Throwable e) {
        Log.e("BdLog", String.valueOf(e), e);
    }
}
