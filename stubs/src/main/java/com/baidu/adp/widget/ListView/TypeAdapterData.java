package com.baidu.adp.widget.ListView;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's list item: its type picks the adapter that draws it.
 */
public interface TypeAdapterData {
    BdUniqueId getType();
}
