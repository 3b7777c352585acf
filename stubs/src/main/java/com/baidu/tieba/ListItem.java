package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's item of a typed list (the thread page's): its type picks its adapter.
 */
public interface ListItem {
    BdUniqueId getType();
}
