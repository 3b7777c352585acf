/*
 * Pool factory for danmu views. createItem inflates danmu_item and wraps it, together with its
 * avatar and content views, in a DanmuViewHolder. The other callbacks pass holders through
 * unchanged, because DanmuController rebinds every view each time a holder is shown.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.lib.pool.ObjectFactory;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tieba.pluginInterviewLive.R;

class DanmuViewFactory implements ObjectFactory<DanmuViewHolder> {
	final DanmuController owner;
	
	DanmuViewFactory(DanmuController owner) {
		this.owner = owner;
	}
	
	public DanmuViewHolder createItem() {
		LayoutInflater inflater = LayoutInflater.from(owner.activity.getPageContext().getPageActivity());
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.danmu_item, null);
		
		// Inflating with a null parent drops the root's XML layout params, so they are set here:
		// width wraps the content and height fills the lane.
		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(layoutParam);
		
		HeadImageView avatar = (HeadImageView) view.findViewById(R.id.danmu_user_icon);
		TextView contentView =  (TextView) view.findViewById(R.id.danmu_content);
		
		DanmuViewHolder result = new DanmuViewHolder();
		result.setLayout(view);
		result.setContentView(contentView);
		result.setAvatar(avatar);

		return result;
	}
	
	public void clearItem(DanmuViewHolder item) {
		
	}
	public DanmuViewHolder prepareItem(DanmuViewHolder item) {
		return item;
	}
	public DanmuViewHolder restoreItem(DanmuViewHolder item) {
		return item;
	}
}
