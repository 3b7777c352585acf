package com.baidu.adp.lib.safe;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host's main-thread handler.
 */
public final class SafeHandler extends Handler {
    private static final SafeHandler INSTANCE = new SafeHandler();

    private SafeHandler() {
        super(Looper.getMainLooper());
    }

    public static SafeHandler getInst() {
        return INSTANCE;
    }
}
