/*
 * Click handler that shows the activity's current voiceMessage as a toast, whatever view was
 * clicked.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

class ToastClickListener implements View.OnClickListener {
	ToastClickListener(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showToast(activity.voiceMessage);
	}

	final InterviewLiveActivity activity;
}
