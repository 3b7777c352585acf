package com.baidu.tieba;

import android.os.SystemClock;

/**
 * Stand-in for the host's filter of repeated taps: a tap within 500 ms of the last one is a fast double click.
 */
public final class ClickFilter {
    private static long last = -1000;

    private ClickFilter() {
    }

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
