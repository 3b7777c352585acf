/*
 * Click listener that, like FinishClickListener, closes the owning MatcherActivity through its
 * close method.
 */
package cn.peldarel.baobao.sdk;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {

    final MatcherActivity activity;

    FinishClickListener2(MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.close();
    }
}
