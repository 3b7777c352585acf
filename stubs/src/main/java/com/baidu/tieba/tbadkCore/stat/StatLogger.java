package com.baidu.tieba.tbadkCore.stat;

import android.util.Log;

/**
 * Stand-in for the host's click statistics: the key and its value go to the log.
 */
public final class StatLogger {
    private StatLogger() {
    }

    public static void log(String key, String value) {
        Log.i("StatLogger", key + (value == null ? "" : " " + value));
    }
}
