/*
 * Pull-to-refresh handler: every pull loads more entries through the model, whatever the success
 * flag says.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.tbadk.core.view.PullRefreshView;

class RefreshCallback implements PullRefreshView.OnRefreshListener {
    RefreshCallback(InterviewLiveActivity activity) {
        this.activity = activity;
    }

    public void onRefresh(boolean success) {
        activity.model.loadMore();
    }

    final InterviewLiveActivity activity;

}
