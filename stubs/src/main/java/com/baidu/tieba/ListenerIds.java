package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's id of the listeners that the home guides register.
 */
public final class ListenerIds {
    private static final BdUniqueId ID = BdUniqueId.gen();

    private ListenerIds() {
    }

    public static BdUniqueId getListenerId() {
        return ID;
    }
}
