/*
 * Adapter for rows that pair a voice answer with the question it replies to. createHeader inflates
 * interviewlive_item_voice_answer into an InterviewVoiceAnswerHolder. getItemView calls the
 * parent's getItemView and then binds the holder.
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

public class InterviewVoiceAnswerAdapter extends BaseInterviewAdapter {

    public InterviewVoiceAnswerAdapter(Context context, BdUniqueId tag) {
        super(context, tag);
    }

    @Override
    protected TypeAdapter.ViewHolder createHeader(ViewGroup parent) {
        return createVoiceAnswerHolder(parent);
    }

    protected InterviewVoiceAnswerHolder createVoiceAnswerHolder(ViewGroup parent) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.interviewlive_item_voice_answer, null);
        return new InterviewVoiceAnswerHolder(view);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent, Object item, TypeAdapter.ViewHolder viewHolder) {
        return getItemView(position, convertView, parent, (InterviewItem) item, (InterviewVoiceAnswerHolder) viewHolder);
    }

    protected View getItemView(int position, View convertView, ViewGroup parent, InterviewItem item, InterviewVoiceAnswerHolder viewHolder) {
        super.getItemView(position, convertView, parent, item, viewHolder);

        // Unlike the text and voice adapters, binding here also needs a question, matching the
        // holder's own check. Rows without one stay as the parent's getItemView left them.
        if (item != null && item.getAnswer() != null && item.getQuestion() != null) {
            viewHolder.bindData(item, this.mOnClickListener);
        }

        // Returns convertView as passed, not the parent's result.
        return convertView;
    }
}
