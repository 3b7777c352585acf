package com.baidu.adp.lib.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host's shared Handler of the main thread.
 */
public final class MainHandler {
    private static Handler handler;

    private MainHandler() {
    }

    public static synchronized Handler getInstance() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
