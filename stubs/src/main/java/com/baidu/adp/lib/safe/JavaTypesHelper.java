package com.baidu.adp.lib.safe;

import com.baidu.adp.lib.helper.NumberHelper;

/**
 * Stand-in for the host's safe number parsing under its newer name (see NumberHelper): the default when the text
 * is no number.
 */
public final class JavaTypesHelper {
    private JavaTypesHelper() {
    }

    public static int toInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static long toLong(String s, long defaultValue) {
        return NumberHelper.toLong(s, defaultValue);
    }
}
