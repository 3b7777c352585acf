package com.baidu.tbadk.core.util;

import java.util.List;

/**
 * Stand-in for the host's list helper.
 */
public final class ListHelper {
    private ListHelper() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
