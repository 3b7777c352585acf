/*
 * Click listener that calls reset on the owning MatcherActivity, just as ReloadClickListener does.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    ResetClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reset();
    }
}
