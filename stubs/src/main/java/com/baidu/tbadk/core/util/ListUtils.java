package com.baidu.tbadk.core.util;

import java.util.List;

/**
 * Stand-in for the host's list helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
