package com.baidu.tbadk.core.util;

import java.util.Locale;

/**
 * Stand-in for the host's text formats: a file size in B, K or M.
 */
public final class StringFormatHelper {
    private StringFormatHelper() {
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", size / 1024f);
        }
        return String.format(Locale.US, "%.1fM", size / (1024f * 1024f));
    }
}
