/*
 * Shows a voice answer. The constructor sets recommend_frs_control as interviewContent's voice
 * view resource. After the parent's binding, bindData puts the answer's rich content into
 * interviewContent when an answer exists.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.view.View;

import com.baidu.tbadk.widget.richText.TbRichTextView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewItem;

public class InterviewVoiceHolder extends InterviewItemHolder {
    private TbRichTextView interviewContent;

    public InterviewVoiceHolder(View view) {
        super(view);
        this.interviewContent = (TbRichTextView) view.findViewById(R.id.interview_content);
        this.interviewContent.setVoiceViewRes(R.layout.recommend_frs_control);
    }

    @Override
    public void bindData(InterviewItem item, View.OnClickListener listener) {
        super.bindData(item, listener);

        if (item.getAnswer() != null) {
            this.interviewContent.setRichText(item.getAnswer().getRichContent(), false);
        }
    }
}
