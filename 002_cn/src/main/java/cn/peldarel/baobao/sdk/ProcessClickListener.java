/*
 * Click listener that starts the owning MatcherActivity's processing step by calling its process
 * method.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class ProcessClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    ProcessClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.process();
    }
}
