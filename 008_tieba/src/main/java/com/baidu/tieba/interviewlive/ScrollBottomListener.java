/*
 * Hides the new-message tip once the list reaches its bottom. If the tip is marked shown, it plays
 * the slide-out animation, sets the tip GONE and clears the flag, so setData may show the tip
 * again.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.widget.ListView.BdListView;

class ScrollBottomListener implements BdListView.OnScrollToBottomListener {
    final InterviewLiveView liveView;

    ScrollBottomListener(InterviewLiveView liveView) {
        this.liveView = liveView;
    }

    public void onScrollToBottom() {
        if (this.liveView.newMessageShown) {
            this.liveView.newMessageLayout.startAnimation(this.liveView.hideNewMessageAnim);
            this.liveView.newMessageLayout.setVisibility(8);
            this.liveView.newMessageShown = false;
        }
    }
}
