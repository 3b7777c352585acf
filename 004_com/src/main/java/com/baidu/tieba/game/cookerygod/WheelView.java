/*
 * Moves a highlight circle round the 24 border cells of the wheel and stops it on a cell for a
 * given result. init must run first, because it creates the circle image that the other methods
 * move. Steps run through message 1 on mHandler: startRolling queues it after rollDelay, and
 * setCirclePosition(true) applies a move and calls startRolling again. stopRollAt fixes the step
 * count to stop at, and when rollCount reaches it the callback fires.
 */
package com.baidu.tieba.game.cookerygod;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.adp.lib.util.BdLog;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.pluginCookeryGod.R;

public class WheelView extends RelativeLayout {
    // Wheel cells (1-24) on which each of the eight results may stop
    private static final int[][] SLOT_POSITIONS = {
            {1, 13},
            {7, 19},
            {5, 11, 17, 23},
            {3, 9, 15, 21},
            {2, 14},
            {4, 8, 16, 20},
            {6, 10, 18, 22},
            {12, 24}};
    /**
     * The sizes are read from the application's resources when the class loads, so the application
     * instance must exist before WheelView is first used.
     */
    private static final int STEP_SIZE = TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(R.dimen.ds94);
    private ImageView circleImage;
    /**
     * This is the delay between steps: 200 ms while fast is true, 50 ms while it is false.
     */
    private int rollDelay = 200;
    private static final int START_X = 0 - TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(R.dimen.ds12);
    private static final int START_Y = 0 - TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(R.dimen.ds14);
    private static final int CIRCLE_SIZE = TbadkCoreApplication.getInst().getResources().getDimensionPixelSize(R.dimen.ds124);
    private int circleX = START_X;
    private int circleY = START_Y;
    private int step = 0;
    private int rollCount = 0;
    /**
     * The step count at which the circle stops; -1 means no stop has been requested.
     */
    private int stopCount = -1;
    private boolean fast = true;
    private RollStopCallback rollStopCallback;
    private Handler mHandler = new WheelHandler(this);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    final void setCirclePosition(boolean start) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) circleImage.getLayoutParams();
        params.width = CIRCLE_SIZE;
        params.height = CIRCLE_SIZE;
        params.setMargins(circleX, circleY, 0, 0);
        circleImage.setLayoutParams(params);
        invalidate();
        if (start) {
            startRolling();
        }
    }

    // Moves the circle one cell clockwise around the border of the wheel
    final void advanceStep() {
        step++;
        rollCount++;
        // Steps 1-6 move right, 7-12 down, 13-18 left and 19-24 up, and step 24 wraps to 0. From
        // step 3 the delay drops to 50 ms.
        if (step > 0 && step < 7) {
            circleX += STEP_SIZE;
            if (step > 2) {
                fast = false;
            }
        } else if (step >= 7 && step < 13) {
            circleY += STEP_SIZE;
        } else if (step >= 13 && step < 19) {
            circleX -= STEP_SIZE;
        } else if (step >= 19 && step < 25) {
            circleY -= STEP_SIZE;
            if (step == 24) {
                step = 0;
            }
        }
        // Within 9 steps of the stop, the delay goes back to 200 ms. With stopCount at -1 the
        // difference is negative, so nothing changes.
        int delta = stopCount - rollCount;
        if (delta > 0 && delta < 10) {
            fast = true;
        }
    }

    public void startRolling() {
        circleImage.setVisibility(View.VISIBLE);
        if (fast) {
            rollDelay = 200;
        } else {
            rollDelay = 50;
        }
        // At the stop count the next step is not queued and the callback fires instead.
        if (stopCount > 0 && stopCount == rollCount) {
            mHandler.removeMessages(1);
            if (rollStopCallback != null) {
                rollStopCallback.onRollStop();
            }
            return;
        }
        mHandler.sendEmptyMessageDelayed(1, rollDelay);
    }

    public void init() {
        circleImage = new ImageView(getContext());
        circleImage.setImageResource(R.drawable.chx_game_shi_q);
        circleImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CIRCLE_SIZE, CIRCLE_SIZE);
        addView(circleImage, params);
    }

    /**
     * Puts every counter back to its start value and hides the circle; setCirclePosition(false)
     * moves the circle without queuing a step.
     */
    public void reset() {
        stopCount = -1;
        rollDelay = 200;
        circleX = START_X;
        circleY = START_Y;
        step = 0;
        rollCount = 0;
        stopCount = -1;
        fast = true;
        circleImage.setVisibility(View.GONE);
        setCirclePosition(false);
    }

    public void stopRollAt(int pos) {
        BdLog.e("roll stop at :" + pos);
        // Results outside 0-7 are ignored and leave stopCount unchanged.
        if (pos >= 0 && pos <= 7) {
            int[] turn = SLOT_POSITIONS[pos];
            // Up to 48 steps, two extra laps are added, so rollCount 10 with result 0 gives 10 +
            // 48 + 14 = 72.
            if (rollCount > 48) {
                stopCount = rollCount + computeStopOffset(turn);
            } else {
                stopCount = (rollCount + 48) + computeStopOffset(turn);
            }
        }
    }

    // Steps until the first matching cell that lies more than 10 steps ahead
    private int computeStopOffset(int[] turn) {
        int offset;
        int mod = rollCount % 24;
        for (int pos : turn) {
            // For example, rollCount 50 with cells {7, 19} gives mod 2. Cell 7 is only 5 ahead and
            // 19 is 17 ahead, so the offset is 16.
            if (pos - mod > 10) {
                offset = (pos - mod) - 1;
                return offset;
            }
        }
        // When no cell is far enough ahead in this lap, the stop wraps to the first cell of the
        // next lap: mod 10 with cells {1, 13} gives 14.
        offset = ((turn[0] + 24) - mod) - 1;
        return offset;
    }

    public void setOnRollStopCallBack(RollStopCallback callback) {
        this.rollStopCallback = callback;
    }

    public interface RollStopCallback {
        void onRollStop();
    }
}
