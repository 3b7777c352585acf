/*
 * Runs one tick of the SelectFruitView countdown on its handler: it lowers the seconds by one,
 * shows them and reposts itself one second later.
 */
package com.baidu.tieba.game.cookerygod;

class CountdownRunnable implements Runnable {
    final SelectFruitView view;

    CountdownRunnable(SelectFruitView view) {
        this.view = view;
    }

    @Override
    public void run() {
        SelectFruitView selectFruitView = this.view;
        selectFruitView.countDownSeconds--;
        this.view.countDownNumText.setText(new StringBuilder(String.valueOf(this.view.countDownSeconds)).toString());
        // Starting from 3, the text shows 2, 1 and 0 a second apart, and then the ticks stop.
        if (this.view.countDownSeconds != 0) {
            this.view.countDownHandler.postDelayed(this.view.countDownTask, 1000);
        }
    }
}
