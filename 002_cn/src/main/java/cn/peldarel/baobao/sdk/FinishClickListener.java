/*
 * Click listener that closes the owning MatcherActivity by calling its close method.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final MatcherActivity activity;

    FinishClickListener(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
