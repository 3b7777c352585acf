package com.baidu.tieba;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's tabs of the thread page's replies and the thread's data they go with.
 */
public class TabsData {
    private final List<TabItem> tabList = new ArrayList<>();
    private PbData pbData;

    public List<TabItem> getTabList() {
        return tabList;
    }

    public void setPbData(PbData pbData) {
        this.pbData = pbData;
    }

    public PbData getPbData() {
        return pbData;
    }
}
