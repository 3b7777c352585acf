package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's title row over a shop thread's replies: the sort and filter shown and the title info.
 */
public class ShopTitleItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    public int replySortType;
    public int replyFilter;
    public Object titleInfo;

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
