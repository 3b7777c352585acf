/*
 * Shows a text answer. bindData runs the parent's binding, then puts the answer's rich content
 * into interviewContent and applies the skin's text colour and background.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.view.View;

import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.widget.richText.TbRichTextView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewItem;

public class InterviewTextHolder extends InterviewItemHolder {
    private TbRichTextView interviewContent;

    public InterviewTextHolder(View view) {
        super(view);
        this.interviewContent = (TbRichTextView) view.findViewById(R.id.interview_content);
    }

    @Override
    public void bindData(InterviewItem item, View.OnClickListener listener) {
        super.bindData(item, listener);

        // There is no null check here, because InterviewTextAdapter calls this only when the item
        // and its answer are non-null.
        this.interviewContent.setRichText(item.getAnswer().getRichContent(), false);
        this.interviewContent.setTextColor(SkinManager.getColor(R.color.cp_cont_b));
        SkinManager.setBackgroundResource(this.interviewContent, R.drawable.bg_tieziyingxiang);
    }
}
