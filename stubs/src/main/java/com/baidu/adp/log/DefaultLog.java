package com.baidu.adp.log;

import android.util.Log;

/**
 * Stand-in for the host's log: Android's log.
 */
public final class DefaultLog {
    private static final DefaultLog INSTANCE = new DefaultLog();

    private DefaultLog() {
    }

    public static DefaultLog getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
