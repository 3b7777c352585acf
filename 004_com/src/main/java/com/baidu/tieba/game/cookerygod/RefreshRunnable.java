/*
 * Requests bet info through the controller and then reposts itself on the main handler every 5 s;
 * removing pending copies first keeps only one queued.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.lib.common.MainHandler;

class RefreshRunnable implements Runnable {
    final CookeryGodController controller;

    RefreshRunnable(CookeryGodController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.requestBetInfo();
        MainHandler.getInstance().removeCallbacks(this);
        MainHandler.getInstance().postDelayed(this, 5000L);
    }
}
