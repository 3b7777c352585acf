package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.util.NetworkUtil;
import com.baidu.tbadk.core.dialog.AlertDialogWrapper;

/**
 * Handles the retry button of the network error dialog.
 */
class NetworkCheckListener implements AlertDialogWrapper.OnButtonClickListener {
    final CookeryGodHallActivity hallActivity;

    @Override
    public void onClick(AlertDialogWrapper dialog) {
        // If the network is still down, the dialog stays open. It cannot be cancelled, so the user
        // must retry again or exit.
        if (NetworkUtil.isNetworkAvailable()) {
            dialog.dismiss();
            hallActivity.start();
        }
    }

    NetworkCheckListener(CookeryGodHallActivity activity) {
        this.hallActivity = activity;
    }
}
