/*
 * Binds a row in which a voice answer sits under a quoted question. The answer's rich content goes
 * to interviewContent, whose voice view resource is set to recommend_frs_control. The question's
 * author and first text fragment go to a tinted quote box. bindData runs the parent's binding
 * first and does the rest only when the item, question and answer are all non-null. The quote box
 * keeps the question's ids and author in a reused SparseArray tag and passes clicks to the
 * caller's listener.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.widget.richText.TbRichText;
import com.baidu.tbadk.widget.richText.TbRichTextData;
import com.baidu.tbadk.widget.richText.TbRichTextView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewItem;

import java.util.List;

public class InterviewVoiceAnswerHolder extends InterviewItemHolder {
    private TbRichTextView interviewContent;
    private LinearLayout questionContainer;
    private TextView friendUserName;
    private TextView friendContent;
    private LinearLayout noNetworkView;

    public InterviewVoiceAnswerHolder(View view) {
        super(view);
        this.noNetworkView = (LinearLayout) view.findViewById(R.id.no_network_view);
        this.interviewContent = (TbRichTextView) view.findViewById(R.id.interview_content);
        this.questionContainer = (LinearLayout) view.findViewById(R.id.friend_question_container);
        this.friendUserName = (TextView) view.findViewById(R.id.friend_user_name);
        this.friendContent = (TextView) view.findViewById(R.id.friend_content);

        // Set once here, because the holder's views are reused across binds and bindData never
        // changes this resource.
        interviewContent.setVoiceViewRes(R.layout.recommend_frs_control);
    }

    @Override
    public void bindData(InterviewItem item, View.OnClickListener listener) {
        super.bindData(item, listener);

        if (item != null && item.getQuestion() != null && item.getAnswer() != null) {
            SkinManager.setBackgroundResource(this.noNetworkView, R.drawable.bg_tieziyingxiang);
            SkinManager.setViewTextColor(interviewContent, R.color.cp_cont_b);

            this.interviewContent.setText(item.getAnswer().getRichContent());

            SkinManager.setBackgroundColor(this.questionContainer, R.color.cp_bg_line_e);
            SkinManager.setViewTextColor(this.friendUserName, R.color.cp_cont_c);
            SkinManager.setViewTextColor(this.friendContent, R.color.cp_cont_c);

            if (item.getQuestion().getMetaData() != null) {
                this.friendUserName.setText(buildNameSpan(item.getQuestion().getMetaData().getName_show(), item.getQuestion().getType()));
            }

            if (item.getQuestion().getRichContent() != null) {
                this.friendContent.setText(getQuestionText(item.getQuestion().getRichContent()));
            }

            // Created on the first bind and reused afterwards. Each bind overwrites every key, so
            // a recycled row passes the current question's ids to the listener.
            SparseArray<Object> tag = (SparseArray<Object>) this.questionContainer.getTag();
            if (tag == null) {
                tag = new SparseArray<>();
                this.questionContainer.setTag(tag);
            }

            tag.put(R.id.tag_post_id, item.getQuestion().getMainPostId());
            tag.put(R.id.tag_reply_post_id, item.getQuestion().getPostId());
            // A question without metadata stores null as the name, clearing any name left by an
            // earlier row.
            tag.put(R.id.tag_user_name, item.getQuestion().getMetaData() != null ? item.getQuestion().getMetaData().getName_show() : null);

            this.questionContainer.setOnClickListener(listener);
        }
    }

    /**
     * The first rich item of type 1 supplies the text. With no such item, or a null list, the
     * result is null and the TextView shows nothing.
     */
    private SpannableStringBuilder getQuestionText(TbRichText richText) {
        List<TbRichTextData> richList = richText.getItems();
        if (richList != null) {
            for (TbRichTextData rich : richList) {
                if (rich.getType() == 1) {
                    return rich.getSpannableString();
                }
            }
        }
        return null;
    }
}
