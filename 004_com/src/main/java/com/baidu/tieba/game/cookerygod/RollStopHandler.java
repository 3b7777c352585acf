/*
 * Wheel stop callback that shows the result dialog only if the view already holds a game result.
 */
package com.baidu.tieba.game.cookerygod;

class RollStopHandler implements WheelView.RollStopCallback {
    final CookeryGodHallView hallView;

    @Override
    public void onRollStop() {
        if (hallView.cooker != null) {
            hallView.showResultDialog();
        }
    }

    RollStopHandler(CookeryGodHallView view) {
        this.hallView = view;
    }
}
