package com.baidu.tieba.browser.log;

import android.util.Log;

/**
 * Stand-in for the host's web-page log: Android's log.
 */
public final class HybridLog {
    private static final HybridLog INSTANCE = new HybridLog();

    private HybridLog() {
    }

    public static HybridLog getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }
}
