package com.baidu.tieba;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's adapter of one item type of a typed list: it makes the type's view holder and fills it.
 */
public abstract class CardAdapter<T, VH> {
    private final Context context;
    private final BdUniqueId type;

    public CardAdapter(Context context, BdUniqueId type) {
        this.context = context;
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public BdUniqueId getType() {
        return type;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract View onFillViewHolder(int position, View convertView, ViewGroup parent, T data, VH holder);

    public void onDestroy() {
    }
}
