/*
 * Click listener that calls toggle on the owning MatcherActivity whenever its view is clicked.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    ToggleClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggle();
    }
}
