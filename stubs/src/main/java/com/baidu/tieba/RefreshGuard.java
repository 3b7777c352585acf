package com.baidu.tieba;

import android.view.View;

/**
 * Stand-in for the host's guard of feed skin refreshes: a view not in a window yet is skipped.
 */
public final class RefreshGuard {
    private RefreshGuard() {
    }

    public static boolean shouldSkip(View view) {
        return !view.isAttachedToWindow();
    }
}
