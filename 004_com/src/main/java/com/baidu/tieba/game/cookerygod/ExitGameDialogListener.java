/*
 * Dialog button handler that finishes the hall activity the view belongs to, closing the game
 * screen.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.dialog.AlertDialog;

class ExitGameDialogListener implements AlertDialog.OnButtonClickListener {
    final CookeryGodHallView view;

    ExitGameDialogListener(CookeryGodHallView view) {
        this.view = view;
    }

    public void onClick(AlertDialog dialog) {
        this.view.hallActivity.finish();
    }
}
