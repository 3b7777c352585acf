/*
 * Sends taps on the interview-live page root to InterviewLiveView.scrollToNewest, which closes the
 * editor's tools and keyboard.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

class RootClickListener implements View.OnClickListener {
    final InterviewLiveView liveView;

    RootClickListener(InterviewLiveView liveView) {
        this.liveView = liveView;
    }

    @Override
    public void onClick(View v) {
        this.liveView.scrollToNewest();
    }
}
