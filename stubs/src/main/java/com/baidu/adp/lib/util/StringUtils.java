package com.baidu.adp.lib.util;

/**
 * Stand-in for the host's string helper.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty, blank and the text "null". */
    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    /** A duration in seconds as h:mm:ss, or m:ss under an hour. */
    public static String translateSecondsToString(int seconds) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }

    /** As isNull, the text "null" counting as null only when asked. */
    public static boolean isNull(String s, boolean nullText) {
        return s == null || s.trim().isEmpty() || nullText && "null".equals(s);
    }
}
