package com.baidu.adp.lib.util;

/**
 * Stand-in for the host's string helper.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty, blank and the text "null". */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }
}
