/*
 * Click handler that closes the guide activity through its closeActivity method, whatever view it
 * is attached to.
 */
package com.baidu.tieba.game.cookerygod;

import android.view.View;

class GuideCloseClickListener implements View.OnClickListener {
    final CookeryGuideActivity activity;

    GuideCloseClickListener(CookeryGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeActivity();
    }
}
