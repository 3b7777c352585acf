/*
 * Base for the interview list's delegate adapters. It holds the click listener that is handed to
 * every bound row, and on each bind it records the app's current skin type in mSkinType.
 * Subclasses override createHeader and bindItem, call super.bindItem first, and supply their own
 * view holder.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.widget.ListView.TypeAdapter;
import com.baidu.tbadk.core.TbadkCoreApplication;

public abstract class BaseInterviewAdapter<T, V extends TypeAdapter.ViewHolder> extends com.baidu.adp.widget.ListView.AbsDelegateAdapter<T, V> {
    protected View.OnClickListener mOnClickListener;
    protected int mSkinType;

    protected BaseInterviewAdapter(Context context, BdUniqueId masterUniqueId) {
        super(context, masterUniqueId);
    }

    protected V createHeader(ViewGroup parent) {
        return null;
    }

    protected View bindItem(int position, View convertView, ViewGroup parent, T data, V holder) {
        this.mSkinType = TbadkCoreApplication.getInst().getSkinType();
        return null;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
