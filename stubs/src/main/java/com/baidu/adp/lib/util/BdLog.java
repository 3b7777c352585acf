package com.baidu.adp.lib.util;

import android.util.Log;

/**
 * Stand-in for the host's log.
 */
public final class BdLog {
    private BdLog() {
    }

    public static void e(String message) {
        Log.e("BdLog", message);
    }
}
