/*
 * Tracks touch state on the list. Event -3 sets userScrolling and hides the new-message tip while
 * it is flagged as shown. Event -2 clears userScrolling and, if the tip is still flagged as shown,
 * shows it again 200 ms later through ShowListRunnable.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.widget.ListView.BdListView;

class ListScrollListener implements BdListView.TouchEventListener {
    final InterviewLiveView liveView;

    ListScrollListener(InterviewLiveView view) {
        this.liveView = view;
    }

    @Override
    public void onTouchEventType(int touchEventType) {
        if (touchEventType == -3) {
            this.liveView.userScrolling = true;
            if (this.liveView.newMessageShown) {
                this.liveView.newMessageLayout.setVisibility(8);
            }
        } else if (touchEventType == -2) {
            this.liveView.userScrolling = false;
            if (this.liveView.newMessageShown) {
                MainHandler.getInstance().postDelayed(new ShowListRunnable(this), 200L);
            }
        }
    }
}
