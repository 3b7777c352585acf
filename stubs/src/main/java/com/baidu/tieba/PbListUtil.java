package com.baidu.tieba;

import com.baidu.tbadk.core.util.ListUtils;

import java.util.List;

/**
 * Stand-in for the host's list helper of the thread page: an item into the list at an index (0..size), none out
 * of it.
 */
public final class PbListUtil {
    private PbListUtil() {
    }

    public static boolean insertItem(List<ListItem> list, ListItem item, int index) {
        return item != null && ListUtils.add(list, index, item);
    }
}
