package com.baidu.android.common.logging;

/**
 * Stand-in for the Baidu common library's log: errors go to the device log while logging is on.
 */
public final class Log {
    private static boolean enabled;

    private Log() {
    }

    public static void setLogEnabled(boolean on) {
        enabled = on;
    }

    public static void e(String tag, Throwable error) {
        if (enabled) {
            android.util.Log.e(tag, String.valueOf(error.getMessage()), error);
        }
    }
}
