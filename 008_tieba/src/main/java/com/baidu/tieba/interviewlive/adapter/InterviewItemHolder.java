/*
 * Holds the views shared by interview rows and fills them from an item's answer: author portrait
 * and name, an optional time text, an identity label picked by answer type, and tags that a click
 * listener can read. Nothing is bound unless both the item and its answer are non-null, and the
 * author views are filled only when the answer has metadata. buildNameSpan separately builds a
 * name string that shows the identity label as an inline image.
 */
package com.baidu.tieba.interviewlive.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.adp.widget.ListView.TypeAdapter;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewItem;

public class InterviewItemHolder extends TypeAdapter.ViewHolder {
    private ImageView accountLine;
    private String answerLabel = null;
    private HeadImageView headImage;
    private ImageView identityIcon;
    private TextView timeText;
    private TextView userNameText;

    public InterviewItemHolder(View rootView) {
        super(rootView);
        this.headImage = (HeadImageView) rootView.findViewById(R.id.at_candidate_border);
        this.timeText = (TextView) rootView.findViewById(com.baidu.tieba.pluginInterviewLive.R.id.content_time);
        this.userNameText = (TextView) rootView.findViewById(R.id.user_name_bg);
        this.accountLine = (ImageView) rootView.findViewById(R.id.more_pop_item_line_account);
        this.identityIcon = (ImageView) rootView.findViewById(com.baidu.tieba.pluginInterviewLive.R.id.user_identity_icon);
        // Read once per holder from the application context; buildNameSpan uses it as a prefix for
        // types other than 1 and 2.
        this.answerLabel = TbadkCoreApplication.getInst().getApplicationContext().getResources().getString(R.string.answer);
    }

    public void bindData(InterviewItem data, View.OnClickListener listener) {
        if (data != null && data.getAnswer() != null) {
            SkinManager.setImageResource(this.accountLine, R.drawable.btn_pb_add_add_d_1);
            MetaData metaData = data.getAnswer().getMetaData();
            if (metaData != null) {
                // Clears the old portrait first, so a recycled row doesn't show another user's
                // image while the new one loads.
                this.headImage.setImageDrawable(null);
                this.headImage.startLoad(metaData.getPortrait(), 28, false);
                this.userNameText.setText(metaData.getName_show());
                this.headImage.setUserId(metaData.getUserId());
                this.headImage.setUserName(metaData.getName_show());
                SkinManager.setViewTextColor(this.userNameText, R.color.cp_cont_f);
                // The answer type, user id and name are kept as view tags, so a listener can read
                // them from the clicked view.
                this.headImage.setTag(R.id.tag_user_type_id, data.getAnswer().getType());
                this.userNameText.setTag(R.id.tag_user_id, metaData.getUserId());
                this.userNameText.setTag(R.id.tag_user_name, metaData.getName_show());
            }
            // An empty time is set GONE, so a recycled row can't keep the time of an earlier item.
            if (!StringUtils.isNull(data.getTimeText())) {
                this.timeText.setVisibility(0);
                this.timeText.setText(data.getTimeText());
                SkinManager.setBackgroundResource(this.timeText, R.drawable.bg_video_float_l_1);
                SkinManager.setViewTextColor(this.timeText, R.color.cp_cont_n);
            } else {
                this.timeText.setVisibility(8);
            }
            // Types other than 1 and 2 get the friend label, as in buildNameSpan.
            if (data.getAnswer().getType() == 1) {
                SkinManager.setImageResource(this.identityIcon, com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_host);
            } else if (data.getAnswer().getType() == 2) {
                SkinManager.setImageResource(this.identityIcon, com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_guests);
            } else {
                SkinManager.setImageResource(this.identityIcon, com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_friend);
            }
            // One SparseArray per accountLine, reused whenever the view is bound again; its
            // entries are overwritten each time.
            SparseArray<Object> params = (SparseArray) this.accountLine.getTag();
            if (params == null) {
                params = new SparseArray();
                this.accountLine.setTag(params);
            }
            // The post id goes under both the post and the reply-post key. The name is null when
            // the answer has no metadata.
            params.put(R.id.tag_post_id, data.getAnswer().getPostId());
            params.put(R.id.tag_reply_post_id, data.getAnswer().getPostId());
            params.put(R.id.tag_user_name, metaData != null ? metaData.getName_show() : null);
            // All three views report to the same listener.
            this.headImage.setOnClickListener(listener);
            this.userNameText.setOnClickListener(listener);
            this.accountLine.setOnClickListener(listener);
        }
    }

    protected SpannableString buildNameSpan(String userName, int type) {
        // Returns null for a null or empty name. Types 1 and 2 keep the bare name; any other type
        // gets answerLabel as a prefix when that label isn't empty.
        if (StringUtils.isNull(userName)) {
            return null;
        }
        Bitmap bitmap;
        String tempName;
        if (type == 1) {
            bitmap = SkinManager.getBitmap(com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_host);
            tempName = userName;
        } else if (type == 2) {
            bitmap = SkinManager.getBitmap(com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_guests);
            tempName = userName;
        } else {
            bitmap = SkinManager.getBitmap(com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_friend);
            if (StringUtils.isNull(this.answerLabel)) {
                tempName = userName;
            } else {
                tempName = this.answerLabel + userName;
            }
        }
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        // The drawable takes the bitmap's own size as its bounds; a null bitmap leaves the bounds
        // unset.
        if (bitmap != null) {
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        com.baidu.adp.widget.CustomImageSpan span = new com.baidu.adp.widget.CustomImageSpan(drawable, 1);
        // Example: tempName "Ann" (3 chars) gives "Ann a :", with start 4 and end 5, which covers
        // exactly the "a".
        int start = tempName.length() + 1;
        int end = start + 1;
        // The "a" placeholder is covered by the identity label image
        SpannableString string = new SpannableString(tempName + " a :");
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge doesn't join the
        // image span.
        string.setSpan(span, start, end, 33);
        return string;
    }
}
