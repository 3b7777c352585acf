package com.baidu.tbadk.core.util;

import android.util.Log;

/**
 * Stand-in for the host's statistics: the key goes to the log.
 */
public final class TiebaStatic {
    private TiebaStatic() {
    }

    public static void log(String key) {
        Log.i("TiebaStatic", key);
    }

    public static void log(StatisticItem item) {
        log(item.toString());
    }

    /** A step of the pay flow: its action, error and message. */
    public static void payLog(String errorString, int errorCode, String action, String msg) {
        log("pay " + action + " " + errorCode + " " + errorString + " " + msg);
    }
}
