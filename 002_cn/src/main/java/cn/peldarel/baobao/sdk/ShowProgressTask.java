/*
 * Runnable that makes the activity's text overlay visible; it touches a view, so it must run on
 * the UI thread.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class ShowProgressTask implements Runnable {

    final MatcherActivity activity;

    ShowProgressTask (MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showTextView.setVisibility(View.VISIBLE);
    }
}
