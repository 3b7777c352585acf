package com.baidu.tieba;

import android.util.Log;

/**
 * Stand-in for the host's log of the web tabs.
 */
public final class HybridLogger {
    private HybridLogger() {
    }

    public static void log(String message) {
        Log.i("Hybrid", message);
    }

    public static void log(String step, String message) {
        Log.i("Hybrid", step + ": " + message);
    }
}
