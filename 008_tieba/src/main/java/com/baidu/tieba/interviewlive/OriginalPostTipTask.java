/*
 * Shows the original-post guide only once. The stored flag defaults to true and is saved as false
 * before the guide appears, so later runs skip it.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.TbadkSettings;

class OriginalPostTipTask implements Runnable {
	final InterviewLiveActivity activity;

	OriginalPostTipTask(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (TbadkSettings.getInst().loadBoolean("show_interview_original_post_key", true)) {
			TbadkSettings.getInst().saveBoolean("show_interview_original_post_key", false);
			activity.view.showGuide();
		}

	}
}
