package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.dialog.AlertDialog;

class ResetGameDialogListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallView view;

    ResetGameDialogListener(CookeryGodHallView view) {
        this.view = view;
    }

    /**
     * Resets the bet, then closes the view's apply dialog rather than the dialog passed in.
     */
    public void onClick(AlertDialog dialog) {
        this.view.resetPlayerBet();
        this.view.applyDialog.dismiss();
    }
}
