package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's list item of the thread page: a section of the first floor's head.
 */
public class PbHeadSectionItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
