package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's text helper.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The number as plain digits. */
    public static String formatNumber(long number) {
        return String.valueOf(number);
    }
}
