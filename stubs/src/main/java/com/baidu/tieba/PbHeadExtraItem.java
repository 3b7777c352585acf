package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's list item of the thread page: the extra item over the first floor.
 */
public class PbHeadExtraItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
