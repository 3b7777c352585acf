/*
 * Dialog button handler that closes the dialog, then sends a custom message asking the framework
 * to open the T-bean purchase page for the amount given at construction.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.BuyTBeanActivityConfig;
import com.baidu.tbadk.core.dialog.AlertDialog;

class BuyTBeanDialogListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallView view;
    private final long tBeanAmount;

    BuyTBeanDialogListener(CookeryGodHallView view, long j) {
        this.view = view;
        this.tBeanAmount = j;
    }

    public void onClick(AlertDialog dialog) {
        // Dismissed first so the dialog is gone before the purchase page opens.
        dialog.dismiss();
        this.view.hallActivity.sendMessage(new CustomMessage(2002001, new BuyTBeanActivityConfig(this.view.hallActivity.getPageContext().getPageActivity(), this.tBeanAmount)));
    }
}
