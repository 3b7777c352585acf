package com.baidu.tieba.feed.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.tieba.ListExtraParams;
import com.baidu.tieba.TemplateViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's adapter of a feed list: its items' views come from its template view factory.
 */
public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private TemplateViewFactory factory;
    private List<?> list = new ArrayList<>();
    private ListExtraParams extraParams;

    public void setTemplateViewFactory(TemplateViewFactory factory) {
        this.factory = factory;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void setList(List<?> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setExtraParams(ListExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public ListExtraParams getExtraParams() {
        return extraParams;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = factory.create(parent.getContext(), null);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        factory.bind(holder.itemView, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
