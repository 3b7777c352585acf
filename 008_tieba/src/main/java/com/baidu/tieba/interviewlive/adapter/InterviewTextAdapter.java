/*
 * Adapter for plain text interview rows. createHeader inflates interviewlive_item_text into an
 * InterviewTextHolder. The typed getItemView runs the parent's getItemView and then binds that
 * holder with the adapter's click listener, but only for items that have an answer.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.widget.ListView.TypeAdapter;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewItem;

public class InterviewTextAdapter extends BaseInterviewAdapter {

    public InterviewTextAdapter(Context context, BdUniqueId tag) {
        super(context, tag);
    }

    @Override
    protected TypeAdapter.ViewHolder createHeader(ViewGroup parent) {
        return createViewHolder(parent);
    }

    protected InterviewTextHolder createViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's XML layout params are not applied.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.interviewlive_item_text, null);
        return new InterviewTextHolder(view);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent, Object item, TypeAdapter.ViewHolder viewHolder) {
        return getItemView(position, convertView, parent, (InterviewItem) item, (InterviewTextHolder) viewHolder);
    }

    protected View getItemView(int position, View convertView, ViewGroup parent, InterviewItem item, InterviewTextHolder holder) {
        super.getItemView(position, convertView, parent, item, holder);

        // InterviewTextHolder.bindData reads the answer without its own check, so this guard keeps
        // a null item or answer away from it. convertView is returned exactly as passed.
        if (item != null && item.getAnswer() != null) {
            holder.bindData(item, this.mOnClickListener);
        }

        return convertView;
    }
}
