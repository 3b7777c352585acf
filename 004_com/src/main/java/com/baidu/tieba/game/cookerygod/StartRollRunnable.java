/*
 * Starts a betting round on the controller. It records the game id the result belongs to, clears
 * old bets and resets the view except on the first round, and shows the bet lists and the
 * countdown. It then schedules the refresh, poll and timeout callbacks and restores a pending
 * action. mIsFirst is cleared last, so each later round takes the reset path.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.common.MainHandler;

class StartRollRunnable implements Runnable {
    final CookeryGodController controller;

    StartRollRunnable(CookeryGodController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.resultGameId = this.controller.mGameId;
        // On the first round the bet list is not reset, so bets loaded from the snapshot are
        // shown.
        if (!this.controller.mIsFirst) {
            this.controller.resetBets();
            this.controller.view.reset(this.controller.mIsFirst);
        }
        this.controller.view.appendBetList(this.controller.betList);
        this.controller.view.setBetList(this.controller.betList);
        this.controller.view.setSelectBoxValue(this.controller.timeMark);
        MainHandler.getInstance().removeCallbacks(this.controller.refreshRunnable);
        // The bet-info refresh loop starts after 5 s; the page is polled 10 s after timeMark, the
        // time left in ms.
        MainHandler.getInstance().postDelayed(this.controller.refreshRunnable, 5000L);
        MainHandler.getInstance().removeCallbacks(this.controller.pollRunnable);
        MainHandler.getInstance().postDelayed(this.controller.pollRunnable, this.controller.timeMark + 10000L);
        if (this.controller.isPending) {
            this.controller.restoreLastAction(true);
        }
        // Betting closes when the countdown ends, timeMark after every round start.
        MainHandler.getInstance().removeCallbacks(this.controller.timeoutRunnable);
        MainHandler.getInstance().postDelayed(this.controller.timeoutRunnable, this.controller.timeMark);
        if (this.controller.mIsFirst) {
            this.controller.mIsFirst = false;
        }
    }
}
