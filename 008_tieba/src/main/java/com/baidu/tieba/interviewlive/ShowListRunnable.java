/*
 * Delayed task posted by ListScrollListener after a touch ends; it makes the new-message tip
 * visible again.
 */
package com.baidu.tieba.interviewlive;

class ShowListRunnable implements Runnable {
    final ListScrollListener scrollListener;

    ShowListRunnable(ListScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void run() {
        this.scrollListener.liveView.newMessageLayout.setVisibility(0);
    }
}
