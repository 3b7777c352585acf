package com.baidu.adp.widget.ListView;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's adapter of one item type in a BdTypeListView.
 */
public abstract class BaseTypeAdapter {
    private final BdUniqueId type;

    protected BaseTypeAdapter(BdUniqueId type) {
        this.type = type;
    }

    public BdUniqueId getType() {
        return type;
    }

    /** The row view of the item, made anew or bound into convertView (a row of this adapter's). */
    public abstract View getView(int position, View convertView, ViewGroup parent, Object item);
}
