/*
 * Button handler that sends the bet typed into the hall view to the presenter's requestDearOn,
 * then clears the bet input and closes the dialog.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.dialog.AlertDialog;

class BetConfirmListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallActivity hallActivity;

    @Override
    public void onClick(AlertDialog dialog) {
        // If either the view or the presenter is missing, the click does nothing and the dialog
        // stays open.
        if (hallActivity.hallView == null) {
            return;
        }
        if (hallActivity.hallPresenter == null) {
            return;
        }
        hallActivity.hallPresenter.requestDearOn(hallActivity.hallView.getPlayerBet());
        hallActivity.hallView.resetPlayerBet();
        dialog.dismiss();
    }

    BetConfirmListener(CookeryGodHallActivity activity) {
        this.hallActivity = activity;
    }
}
