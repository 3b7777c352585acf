/*
 * Retry button handler: with a network available it dismisses the dialog and asks the controller
 * for the dear page again; offline, a tap sends nothing and leaves the dialog open.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.core.dialog.AlertDialog;

class DearPageRetryListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodController controller;

    DearPageRetryListener(CookeryGodController controller) {
        this.controller = controller;
    }

    public void onClick(AlertDialog dialog) {
        if (NetworkUtils.isNetworkAvailable()) {
            dialog.dismiss();
            this.controller.requestDearPage();
        }
    }
}
