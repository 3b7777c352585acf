package com.baidu.tieba;

import android.util.Log;

/**
 * Stand-in for the host's performance tracing, which the launch task sets up: it only notes that it is set up.
 */
public final class PerfTrack {
    private static boolean initialized;

    private PerfTrack() {
    }

    public static void init() {
        initialized = true;
        Log.i("PerfTrack", "init");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
