/*
 * Delayed task from showWaitDialog that closes the wait dialog when it has been created.
 */
package com.baidu.tieba.game.cookerygod;

class WaitDismissTask implements Runnable {
    final CookeryGodHallView hallView;

    @Override
    public void run() {
        if (hallView.waitDialog != null) {
            hallView.waitDialog.dismiss();
        }
    }

    WaitDismissTask(CookeryGodHallView view) {
        this.hallView = view;
    }
}
