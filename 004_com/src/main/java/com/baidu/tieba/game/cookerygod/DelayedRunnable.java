package com.baidu.tieba.game.cookerygod;

class DelayedRunnable implements Runnable {
    final CookeryGodController controller;

    DelayedRunnable(CookeryGodController controller2) {
        this.controller = controller2;
    }

    @Override
    public void run() {
        // DearPageListener posts this either after mStartTime or at once.
        this.controller.requestDearPage();
    }
}
