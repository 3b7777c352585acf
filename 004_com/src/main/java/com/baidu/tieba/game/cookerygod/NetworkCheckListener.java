/*
 * Retry handler that closes the dialog and restarts the activity only when the network is
 * available; otherwise the click does nothing.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.core.dialog.AlertDialog;

class NetworkCheckListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallActivity hallActivity;

    @Override
    public void onClick(AlertDialog dialog) {
        if (NetworkUtils.isNetworkAvailable()) {
            dialog.dismiss();
            hallActivity.start();
        }
    }

    NetworkCheckListener(CookeryGodHallActivity activity) {
        this.hallActivity = activity;
    }
}
