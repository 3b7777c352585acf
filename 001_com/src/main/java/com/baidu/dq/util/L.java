package com.baidu.dq.util;

import android.util.Log;

/**
 * The cashier SDK's log: to the device log while the configuration's debug is on.
 */
public final class L {
    private static final String TAG = "DQCashier";
    private static boolean enabled;

    private L() {
    }

    public static void enable(boolean on) {
        enabled = on;
    }

    public static void d(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public static void e(Throwable error) {
        e(error, String.valueOf(error.getMessage()));
    }

    public static void e(Throwable error, String message) {
        if (enabled) {
            Log.e(TAG, String.valueOf(message), error);
        }
    }
}
