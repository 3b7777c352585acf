package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's list item of the thread page: an ad's flag, pulled up to the space before it by its top margin.
 */
public class AdFlagItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    public int topMargin;

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
