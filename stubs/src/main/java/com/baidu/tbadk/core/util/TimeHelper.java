package com.baidu.tbadk.core.util;

import java.util.Calendar;

/**
 * Stand-in for the host's time helpers.
 */
public final class TimeHelper {
    private TimeHelper() {
    }

    /** Whether two times (ms) fall on the same calendar day here. */
    public static boolean isSameDay(long a, long b) {
        Calendar x = Calendar.getInstance();
        x.setTimeInMillis(a);
        Calendar y = Calendar.getInstance();
        y.setTimeInMillis(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }
}
