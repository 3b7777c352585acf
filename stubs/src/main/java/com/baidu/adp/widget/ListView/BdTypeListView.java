package com.baidu.adp.widget.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's list of typed items: each item is drawn by the added adapter of its type.
 */
public class BdTypeListView extends BdListView {
    private final List<BaseTypeAdapter> adapters = new ArrayList<>();
    private List<TypeAdapterData> data = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(1, adapters.size());
        }

        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < adapters.size(); i++) {
                if (adapters.get(i).getType() == data.get(position).getType()) {
                    return i;
                }
            }
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            if (type == IGNORE_ITEM_VIEW_TYPE) {
                return new View(parent.getContext());
            }
            return adapters.get(type).getView(position, convertView, parent, data.get(position));
        }
    };

    public BdTypeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list takes its adapter again, as the number of row types changed. */
    public void addAdapters(List<BaseTypeAdapter> list) {
        adapters.addAll(list);
        setAdapter(adapter);
    }

    public void setData(List<TypeAdapterData> items) {
        data = items;
        adapter.notifyDataSetChanged();
    }
}
