/*
 * Binds an interview row that shows an answer under a quoted question. The answer's rich content
 * goes into interviewContent, and the question's author name and first text fragment go into a
 * tinted quote box. bindData first runs the parent's binding, then does all of its own work only
 * when the item, its question and its answer are non-null. The quote box keeps the question's ids
 * and author name in a SparseArray tag and gets the caller's click listener. After binding, the
 * box is widened to at least the answer's measured width.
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

public class InterviewQuestionHolder extends InterviewItemHolder {
    private TbRichTextView interviewContent;

    private LinearLayout questionContainer;
    private TextView friendUserName;
    private TextView friendContent;
    private LinearLayout noNetworkView;

    public InterviewQuestionHolder(View view) {
        super(view);
        this.noNetworkView = (LinearLayout) view.findViewById(R.id.no_network_view);
        this.interviewContent = (TbRichTextView) view.findViewById(R.id.interview_content);
        this.questionContainer = (LinearLayout) view.findViewById(R.id.friend_question_container);
        this.friendUserName = (TextView) view.findViewById(R.id.friend_user_name);
        this.friendContent = (TextView) view.findViewById(R.id.friend_content);
    }

    @Override
    public void bindData(InterviewItem item, View.OnClickListener listener) {
        super.bindData(item, listener);

        // When any of the three is missing, nothing below runs, so the views keep whatever an
        // earlier bind set.
        if (item != null && item.getQuestion() != null && item.getAnswer() != null) {
            SkinManager.setBackgroundResource(this.noNetworkView, R.drawable.bg_tieziyingxiang);
            this.interviewContent.setTextColor(SkinManager.getColor(R.color.cp_cont_b));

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

            // The tag array is created once per container and then reused. Each bind overwrites
            // all three keys, so a recycled row hands the current question's ids to the listener,
            // which receives this container as its clicked view.
            SparseArray<Object> tag = (SparseArray<Object>) this.questionContainer.getTag();
            if (tag == null) {
                tag = new SparseArray<>();
                this.questionContainer.setTag(tag);
            }
            tag.put(R.id.tag_post_id, item.getQuestion().getMainPostId());
            tag.put(R.id.tag_reply_post_id, item.getQuestion().getPostId());
            // A question without metadata stores null as the name, so no name from an earlier row
            // remains.
            tag.put(R.id.tag_user_name, item.getQuestion().getMetaData() != null ? item.getQuestion().getMetaData().getName_show() : null);

            this.questionContainer.setOnClickListener(listener);
            // Resets the minimum width, then measures noNetworkView with UNSPECIFIED specs, so it
            // is sized to its content with no limit.
            this.questionContainer.setMinimumWidth(-1);
            this.noNetworkView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // If the answer measures wider than the quote box, for example 600 px against 400 px,
            // the box's minimum width becomes 600.
            if (this.interviewContent.getMeasuredWidth() > this.questionContainer.getMeasuredWidth()) {
                this.questionContainer.setMinimumWidth(this.interviewContent.getMeasuredWidth());
            }
        }
    }

    /**
     * Returns the spannable of the first rich item whose type is 1 and ignores the rest. A null
     * list or no such item gives null, which TextView.setText shows as empty.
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
