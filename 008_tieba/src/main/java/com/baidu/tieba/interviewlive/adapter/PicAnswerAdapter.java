/*
 * Delegate adapter for picture answers. createHeader inflates interviewlive_item_pic into a
 * PicItemHolder, and bindItem casts the generic data and holder to InterviewItem and PicItemHolder
 * before binding.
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

public class PicAnswerAdapter extends BaseInterviewAdapter {
    @Override
    protected View bindItem(int position, View convertView, ViewGroup parent, Object data, TypeAdapter.ViewHolder holder) {
        return bindPicItem(position, convertView, parent, (InterviewItem) data, (PicItemHolder) holder);
    }

    @Override
    protected TypeAdapter.ViewHolder createHeader(ViewGroup parent) {
        return createPicHolder(parent);
    }

    public PicAnswerAdapter(Context mContext, BdUniqueId mTag) {
        super(mContext, mTag);
    }

    protected PicItemHolder createPicHolder(ViewGroup parent) {
        return new PicItemHolder(LayoutInflater.from(this.mContext).inflate(R.layout.interviewlive_item_pic, null));
    }

    /**
     * Runs the base bind to record the skin type, binds only items that have an answer, and
     * returns convertView unchanged. A holder of any other type fails the cast in bindItem.
     */
    protected View bindPicItem(int position, View convertView, ViewGroup parent, InterviewItem data, PicItemHolder holder) {
        super.bindItem(position, convertView, parent, data, holder);
        if (!(data == null || data.getAnswer() == null)) {
            holder.bindData(data, this.mOnClickListener);
        }
        return convertView;
    }
}
