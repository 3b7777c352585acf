/*
 * Handles a click on a danmu. It logs the stat event c10721, then sends a CustomMessage through
 * the controller's activity. The message wraps a SubPbActivityConfig built from the controller's
 * thread id, the danmu's post id and its author's user name.
 */
package com.baidu.tieba.interviewlive.danmu;

import android.view.View;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.SubPbActivityConfig;
import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tieba.interviewlive.DanmuData;
import com.baidu.tieba.tbadkCore.stat.StatLogger;

class DanmuClickListener implements View.OnClickListener {
	final DanmuController owner;
	private final DanmuData item;
	
	DanmuClickListener(DanmuController owner,DanmuData item) {
		this.owner = owner;
		this.item = item;
	}
	
	public void onClick(View v){
		// 点击弹幕跳转楼中楼
		StatLogger.log("c10721", null);
		String postId = String.valueOf(item.getPostId());
		MetaData author = item.getMetaData();
		CustomMessage msg = new CustomMessage(
				2002001,
				new SubPbActivityConfig(owner.activity.getPageContext()
						.getPageActivity()).createSubPbActivityConfig(
						owner.mThreadId, postId, null, true, author
								.getUserName(), true, "", 0, null, null,
						false));
		owner.activity.sendMessage(msg);
	}
}
