/*
 * Click listener that calls the owning MatcherActivity's reset method, the same action
 * ResetClickListener takes.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    ReloadClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.reset();
    }
}
