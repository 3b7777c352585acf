package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's adapter that keeps a row's views in a holder: createHeader makes the holder of a new row,
 * getItemView binds an item into it (by default through bindItem).
 */
public abstract class AbsDelegateAdapter<T, V extends TypeAdapter.ViewHolder> extends BaseTypeAdapter {
    protected final Context mContext;

    protected AbsDelegateAdapter(Context context, BdUniqueId type) {
        super(type);
        this.mContext = context;
    }

    protected abstract V createHeader(ViewGroup parent);

    protected View bindItem(int position, View convertView, ViewGroup parent, T data, V holder) {
        return convertView;
    }

    protected View getItemView(int position, View convertView, ViewGroup parent, T data, V holder) {
        return bindItem(position, convertView, parent, data, holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent, Object item) {
        V holder;
        if (convertView == null) {
            holder = createHeader(parent);
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (V) convertView.getTag();
        }
        getItemView(position, convertView, parent, (T) item, holder);
        return convertView;
    }
}
