package com.baidu.adp.lib.convert;

import com.baidu.adp.lib.helper.NumberHelper;

/**
 * Stand-in for the host's number parsing: the default when the text is no number.
 */
public final class SafeNumberParser {
    private SafeNumberParser() {
    }

    public static long toLong(String s, long defaultValue) {
        return NumberHelper.toLong(s, defaultValue);
    }
}
