package com.baidu.tieba;

import android.view.WindowManager;

/**
 * Stand-in for the host's overlay window type: the application overlay on Android 8 and later.
 */
public final class WindowTypeCompat {
    private WindowTypeCompat() {
    }

    public static int getType(int type) {
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }
}
