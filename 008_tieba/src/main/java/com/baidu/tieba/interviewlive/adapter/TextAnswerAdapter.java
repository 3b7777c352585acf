/*
 * Delegate adapter for text answers. createHeader inflates interview_item_text_answer into an
 * InterviewQuestionHolder, and bindItem casts the generic data and holder before binding.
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

public class TextAnswerAdapter extends BaseInterviewAdapter {
    @Override
    protected View bindItem(int position, View convertView, ViewGroup parent, Object data, TypeAdapter.ViewHolder holder) {
        return bindTextItem(position, convertView, parent, (InterviewItem) data, (InterviewQuestionHolder) holder);
    }

    @Override
    protected TypeAdapter.ViewHolder createHeader(ViewGroup parent) {
        return createTextHolder(parent);
    }

    public TextAnswerAdapter(Context mContext, BdUniqueId mTag) {
        super(mContext, mTag);
    }

    protected InterviewQuestionHolder createTextHolder(ViewGroup parent) {
        return new InterviewQuestionHolder(LayoutInflater.from(this.mContext).inflate(R.layout.interview_item_text_answer, null));
    }

    /**
     * Runs the base bind to record the skin type. Unlike the picture adapter, it binds only when
     * the item has both an answer and a question, and it returns convertView unchanged.
     */
    protected View bindTextItem(int position, View convertView, ViewGroup parent, InterviewItem data, InterviewQuestionHolder holder) {
        super.bindItem(position, convertView, parent, data, holder);
        if (!(data == null || data.getAnswer() == null || data.getQuestion() == null)) {
            holder.bindData(data, this.mOnClickListener);
        }
        return convertView;
    }
}
