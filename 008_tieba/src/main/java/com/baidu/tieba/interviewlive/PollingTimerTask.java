/*
 * Fires on the Timer's own thread and posts each poll to the activity's UI thread, so the
 * presenter's list and flags are only touched there.
 */
package com.baidu.tieba.interviewlive;

import java.util.TimerTask;

class PollingTimerTask extends TimerTask {
    final InterviewLivePresenter presenter;

    PollingTimerTask(InterviewLivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.activity.runOnUiThread(new PollRunnable(this));
    }
}
