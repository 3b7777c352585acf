/*
 * Adapter for voice interview rows. createHeader inflates interviewlive_item_voice into an
 * InterviewVoiceHolder. The typed getItemView lets the parent handle the row first, then binds the
 * holder with the adapter's click listener when the item has an answer.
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

public class InterviewVoiceAdapter extends BaseInterviewAdapter {

    public InterviewVoiceAdapter(Context context, BdUniqueId tag) {
        super(context, tag);
    }

    @Override
    protected TypeAdapter.ViewHolder createHeader(ViewGroup parent) {
        return createVoiceHolder(parent);
    }

    protected InterviewVoiceHolder createVoiceHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.interviewlive_item_voice, null);
        return new InterviewVoiceHolder(view);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent, Object item, TypeAdapter.ViewHolder viewHolder) {
        // The casts expect InterviewItem data and holders made by createVoiceHolder; anything else
        // throws ClassCastException.
        return getItemView(position, convertView, parent, (InterviewItem) item, (InterviewVoiceHolder) viewHolder);
    }

    protected View getItemView(int position, View convertView, ViewGroup parent, InterviewItem item, InterviewVoiceHolder viewHolder) {
        super.getItemView(position, convertView, parent, item, viewHolder);

        if (item != null && item.getAnswer() != null) {
            viewHolder.bindData(item, this.mOnClickListener);
        }

        // Returns convertView as passed; the parent's return value is not used.
        return convertView;
    }
}
