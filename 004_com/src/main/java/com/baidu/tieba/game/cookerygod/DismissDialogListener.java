/*
 * Dialog button handler that dismisses the dialog it is given and does nothing else.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.dialog.AlertDialog;

class DismissDialogListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallView view;

    DismissDialogListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onClick(AlertDialog dialog) {
        dialog.dismiss();
    }
}
