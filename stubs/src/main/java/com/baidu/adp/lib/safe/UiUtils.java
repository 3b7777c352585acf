package com.baidu.adp.lib.safe;

import android.os.Looper;

/**
 * Stand-in for the host's UI-thread helper: runs at once on the main thread, else posts there.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            SafeHandler.getInst().post(runnable);
        }
    }
}
