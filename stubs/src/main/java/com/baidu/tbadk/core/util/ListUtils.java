package com.baidu.tbadk.core.util;

import java.util.List;

/**
 * Stand-in for the host's null-safe list helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static <T> T getItem(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** Adds the item at the index (0..size); false, and nothing added, for a null list or an index out of it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean add(List list, int index, Object item) {
        if (list == null || index < 0 || index > list.size()) {
            return false;
        }
        list.add(index, item);
        return true;
    }
}
