package com.baidu.tieba;

import tbclient.TabInfo;

/**
 * Stand-in for the host's tab of the thread page's replies: its tab info.
 */
public class TabItem {
    private final TabInfo tabInfo;

    public TabItem(TabInfo tabInfo) {
        this.tabInfo = tabInfo;
    }

    public TabInfo getTabInfo() {
        return tabInfo;
    }
}
