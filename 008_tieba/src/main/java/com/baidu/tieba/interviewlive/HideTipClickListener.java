/*
 * Handles a tap on the new-message tip. It logs a stat event, jumps the list to its second-to-last
 * row, animates the tip out, and clears newMessageShown so that scroll handling stops bringing the
 * tip back.
 */
package com.baidu.tieba.interviewlive;

import android.view.View;

import com.baidu.tieba.tbadkCore.stat.StatLogger;

class HideTipClickListener implements View.OnClickListener {
    final InterviewLiveView liveView;

    HideTipClickListener(InterviewLiveView view) {
        this.liveView = view;
    }

    @Override
    public void onClick(View v) {
        StatLogger.log("c10723", null);
        this.liveView.listView.setSelection(this.liveView.listView.getCount() - 2);
        this.liveView.newMessageLayout.startAnimation(this.liveView.hideNewMessageAnim);
        this.liveView.newMessageLayout.setVisibility(8);
        this.liveView.newMessageShown = false;
    }
}
