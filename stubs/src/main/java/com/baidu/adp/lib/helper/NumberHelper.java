package com.baidu.adp.lib.helper;

/**
 * Stand-in for the host's number parsing: the default when the text is no number.
 */
public final class NumberHelper {
    private NumberHelper() {
    }

    public static int toInt(String s, int defaultValue) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long toLong(String s, long defaultValue) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
