package com.baidu.tieba.game.cookerygod;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the wheel's roll: each message 1 moves the circle one cell and schedules the next step.
 */
class WheelHandler extends Handler {
    final WheelView wheel;

    WheelHandler(WheelView wheel) {
        super(Looper.getMainLooper());
        this.wheel = wheel;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.wheel.advanceStep();
            this.wheel.setCirclePosition(true);
        }
    }
}
