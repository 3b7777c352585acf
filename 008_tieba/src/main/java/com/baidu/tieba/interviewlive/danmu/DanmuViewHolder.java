/*
 * Holds the three views of one danmu item: the root layout, its text view and its avatar.
 * DanmuViewFactory sets them after inflating, and DanmuController reads them when binding,
 * positioning and measuring an item.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.tbadk.core.view.HeadImageView;

public class DanmuViewHolder {
	private RelativeLayout layout;
	private TextView contentView;
	private HeadImageView avatar;
	public RelativeLayout getLayout() {
		return layout;
	}
	public void setLayout(RelativeLayout layout) {
		this.layout = layout;
	}
	public TextView getContentView() {
		return contentView;
	}
	public void setContentView(TextView contentView) {
		this.contentView = contentView;
	}
	public HeadImageView getAvatar() {
		return avatar;
	}
	public void setAvatar(HeadImageView avatar) {
		this.avatar = avatar;
	}
}
