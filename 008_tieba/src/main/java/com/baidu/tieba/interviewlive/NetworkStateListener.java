/*
 * Follows network changes: regaining a connection reloads the interview data through the model,
 * and losing it cancels any running load.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.core.view.NoNetworkView;

class NetworkStateListener implements NoNetworkView.NetworkChangeListener {
	NetworkStateListener(InterviewLiveActivity activity) {
		this.activity = activity;
	}

	public void onNetworkChanged(boolean hasNetwork) {
		if (hasNetwork) {
			activity.model.LoadData();
		} else {
			activity.model.cancelLoadData();
		}
	}

	final InterviewLiveActivity activity;
}
