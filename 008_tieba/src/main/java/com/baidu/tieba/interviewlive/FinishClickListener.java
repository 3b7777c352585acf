/*
 * Click handler that closes the interview live screen by finishing the activity held by the shared
 * InterviewLiveView.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final InterviewLiveView liveView;

    FinishClickListener(InterviewLiveView view) {
        this.liveView = view;
    }

    @Override
    public void onClick(View v) {
        this.liveView.activity.finish();
    }
}
