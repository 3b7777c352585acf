package com.baidu.adp.lib.safe;

import com.baidu.adp.lib.helper.NumberHelper;

/**
 * Stand-in for the host's number parsing under its newer name (see NumberHelper).
 */
public final class JavaTypesHelper {
    private JavaTypesHelper() {
    }

    public static long toLong(String s, long defaultValue) {
        return NumberHelper.toLong(s, defaultValue);
    }
}
