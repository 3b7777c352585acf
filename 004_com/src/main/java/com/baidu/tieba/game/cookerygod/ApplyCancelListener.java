/*
 * Dialog button handler that resets the player's bet on the hall view and then dismisses the
 * view's apply dialog rather than the dialog it is given.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.dialog.AlertDialog;

class ApplyCancelListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallView view;

    ApplyCancelListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onClick(AlertDialog dialog) {
        this.view.resetPlayerBet();
        this.view.applyDialog.dismiss();
    }
}
