package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's list item of the thread page: a banner card (an ADX ad: its data and key).
 */
public class PbBannerCardItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();

    public final Object adData;
    public final String key;

    public PbBannerCardItem(Object adData, String key) {
        this.adData = adData;
        this.key = key;
    }

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
