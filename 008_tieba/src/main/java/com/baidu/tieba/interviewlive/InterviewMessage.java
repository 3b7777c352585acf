/*
 * Holds one interview message parsed from protobuf: ids, creation time in seconds, author, type
 * and rich-text content. It also holds lastMsgTime, the previous answer's creation time, which the
 * list manager sets. getTimeText compares both times to decide whether and how to show a time
 * label.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;

import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tbadk.core.util.DateFormatHelper;
import com.baidu.tbadk.widget.richText.TbRichText;
import com.baidu.tbadk.widget.richText.TbRichTextView;

import java.util.Calendar;

import tbclient.GetInterview.InterviewInfo;

public class InterviewMessage {
	private TbRichText content = null;
	private long lastMsgTime = 0;
	private long mainPid = 0;
	private long postId = 0;
	private long createTime = 0;
	private MetaData author = new MetaData();
	private int type = 0;

	public void setLastMsgTime(long lastMsgTime) {
		this.lastMsgTime = lastMsgTime;
	}

	public long getMainPostId() {
		return mainPid;
	}

	public Long getPostId() {
		return Long.valueOf(postId);
	}

	public TbRichText getRichContent() {
		return content;
	}

	public Long getCreateTime() {
		return Long.valueOf(createTime);
	}

	public MetaData getMetaData() {
		return author;
	}

	public int getType() {
		return type;
	}

	/**
	 * A null info leaves the defaults: zero ids and time, type 0, null content and an empty
	 * MetaData.
	 */
	public void loadInfo(InterviewInfo info, Context context) {
		if (info != null) {
			this.mainPid = info.main_pid.longValue();
			this.postId = info.post_id.longValue();
			this.content = TbRichTextView.parseRichText(context, info.content, false);
			this.createTime = info.create_time.longValue();
			this.author = new MetaData();
			this.author.parserProtobuf(info.author);
			this.type = info.type.intValue();
		}

	}

	// Times are in seconds; the time is shown for the first message or after a gap of at least 300 seconds.
	private boolean shouldShowTime() {
		boolean shouldShow = false;
		// A createTime below 1000 never shows a time. The else belongs to the inner if, so the
		// 300-second gap is checked only when lastMsgTime is set.
		if (createTime >= 1000) if (lastMsgTime == 0) shouldShow = true;
		else if (createTime - lastMsgTime >= 300) shouldShow = true;
		return shouldShow;
	}

	public String getTimeText() {
		if (!shouldShowTime()) return "";

		Calendar calendar = Calendar.getInstance();
		// Converts seconds to milliseconds. Calendar field 1 is YEAR and 6 is DAY_OF_YEAR, so a
		// message from today shows only the time and one from any other day shows date and time.
		calendar.setTimeInMillis(createTime * 1000);
		Calendar calendarNow = Calendar.getInstance();
		calendarNow.setTimeInMillis(System.currentTimeMillis());
		if (calendarNow != null && calendar != null && calendarNow.get(1) == calendar.get(1) &&
				calendarNow.get(6) == calendar.get(6)) return DateFormatHelper.formatTime(calendar.getTime());
		return DateFormatHelper.formatDateTime(calendar.getTime());
	}

}
