/*
 * Click listener that hands each click to the owning MatcherActivity's send method.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class SendClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    SendClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.send();
    }
}
