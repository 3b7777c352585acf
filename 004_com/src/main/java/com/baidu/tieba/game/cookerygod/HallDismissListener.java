/*
 * When the dialog it is attached to closes, for any reason, asks the hall presenter to reload via
 * requestDearPage.
 */
package com.baidu.tieba.game.cookerygod;

import android.content.DialogInterface;

class HallDismissListener implements DialogInterface.OnDismissListener {
    final CookeryGodHallActivity hallActivity;

    @Override
    public void onDismiss(DialogInterface di) {
        hallActivity.hallPresenter.requestDearPage();
    }

    HallDismissListener(CookeryGodHallActivity activity) {
        this.hallActivity = activity;
    }
}
