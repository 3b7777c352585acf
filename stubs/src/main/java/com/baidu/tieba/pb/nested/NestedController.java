package com.baidu.tieba.pb.nested;

import com.baidu.tieba.ListItem;
import com.baidu.tieba.PbDelegate;
import com.baidu.tieba.TabsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's controller of the thread page's nested mode (replies in tabs under the first floor): the
 * tabs and the reply rows it shows.
 */
public class NestedController {
    public TabsData tabsData;
    public List<ListItem> items = new ArrayList<>();

    public void setData(PbDelegate delegate, TabsData tabsData, List<ListItem> items) {
        this.tabsData = tabsData;
        this.items = new ArrayList<>(items);
    }
}
