package com.baidu.adp.lib.safe;

/**
 * Stand-in for the host's safe number parsing: the default when the text is no number.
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
}
