/*
 * Logs a statistic item named by key.
 */
package com.baidu.tieba;

import com.baidu.tbadk.core.util.StatisticItem;
import com.baidu.tbadk.core.util.TiebaStatic;

/**
 * Stand-in for the host's side-bar statistics.
 */
public final class SideBarStatHelper {
    private SideBarStatHelper() {
    }

    public static void log(String key) {
        TiebaStatic.log(new StatisticItem(key));
    }
}
