package com.baidu.adp.lib.safe;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host's shared Handler of the main thread.
 */
public final class SafeHandler extends Handler {
    private static SafeHandler inst;

    private SafeHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized SafeHandler getInst() {
        if (inst == null || inst.getLooper() != Looper.getMainLooper()) {
            inst = new SafeHandler();
        }
        return inst;
    }
}
