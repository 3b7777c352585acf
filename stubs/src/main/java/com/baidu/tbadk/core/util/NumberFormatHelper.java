package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's number formats: plain digits, which the number parsers read back.
 */
public final class NumberFormatHelper {
    private NumberFormatHelper() {
    }

    public static String formatNumber(long number) {
        return String.valueOf(number);
    }

    public static String formatCount(long count) {
        return String.valueOf(count);
    }
}
