/*
 * Main-handler task that, when it runs, makes the controller request the dealer page again.
 */
package com.baidu.tieba.game.cookerygod;

class DelayedRunnable implements Runnable {
    final CookeryGodController controller;

    DelayedRunnable(CookeryGodController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.requestDearPage();
    }
}
