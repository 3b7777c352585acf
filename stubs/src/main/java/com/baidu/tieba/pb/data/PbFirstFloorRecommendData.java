package com.baidu.tieba.pb.data;

import com.baidu.adp.BdUniqueId;
import com.baidu.tieba.ListItem;

/**
 * Stand-in for the host's recommendation row under a thread's first floor.
 */
public class PbFirstFloorRecommendData implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
