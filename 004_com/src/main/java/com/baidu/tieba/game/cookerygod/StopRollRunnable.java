/*
 * Ends a betting round: it cancels the pending timeout, disables betting in the view, saves the
 * last action and asks the controller for the round's result.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.common.MainHandler;

class StopRollRunnable implements Runnable {
    final CookeryGodController controller;

    StopRollRunnable(CookeryGodController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        MainHandler.getInstance().removeCallbacks(this.controller.timeoutRunnable);
        this.controller.view.disableBet();
        this.controller.saveLastAction();
        this.controller.requestGameResult();
    }
}
