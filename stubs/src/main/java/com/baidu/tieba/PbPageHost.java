package com.baidu.tieba;

/**
 * Stand-in for the host's holder of a thread page's state: its data, nested mode, reply tabs and sort.
 */
public class PbPageHost {
    public PbData pbData;
    public boolean nestedMode;
    public TabsData tabsData;
    public int replySortType;

    public PbData getPbData() {
        return pbData;
    }

    public boolean isNestedMode() {
        return nestedMode;
    }

    public TabsData getTabsData() {
        return tabsData;
    }

    public void setTabsData(TabsData tabsData) {
        this.tabsData = tabsData;
    }

    public int getReplySortType() {
        return replySortType;
    }
}
