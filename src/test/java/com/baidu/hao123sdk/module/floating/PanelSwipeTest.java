/*
 * Checks the panel's endless tab flow with made-up touch gestures. After the panel opens on its
 * third tab, two left swipes must each move the flow's selected position up by one and load that
 * tab's content. A finger put down while the flow is still snapping must leave the selection where
 * it is. swipeLeft builds every event of a gesture from one down time, so the flow reads them as
 * one stream.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.hao123sdk.common.control.viewflow.ViewFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import start.Host;

/** The panel's tabs flow endlessly: a swipe to the left moves to the next tab (the last is followed by the first). */
@RunWith(RobolectricTestRunner.class)
public class PanelSwipeTest {
    @Test
    public void aSwipeMovesToTheNextTabAndOnPastTheLast() {
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_three");
        ViewFlow flow = (ViewFlow) Floating.view("ac_float_main_viewflow");
        swipeLeft(flow);
        // After one swipe from the third tab the flow wraps round to the first tab, whose bottom
        // label turns white. The raw position keeps growing, here to 1002, and does not reset.
        assertTrue(Host.until(() -> flow.getSelectedItemPosition() == 1002));
        assertEquals(Color.WHITE, ((TextView) Floating.view("ac_float_main_one").findViewById(flow.getResources()
                .getIdentifier("fragment_floating_buttom_button_tv", "id", "com.baidu.tieba"))).getCurrentTextColor());
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_gridview_id") != null));
        swipeLeft(flow);
        // The second swipe reaches position 1003 and must also bring up the sites grid.
        assertTrue(Host.until(() -> flow.getSelectedItemPosition() == 1003 && Floating.view("frfloat_famous_tag_deafult") != null));
        // a finger put down while the flow still snaps holds it: no tab is selected under the finger
        swipeLeft(flow);
        // 48 ms lets the snap start but not finish, so the next down lands while the flow is still
        // scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48));
        long down = SystemClock.uptimeMillis();
        flow.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, flow.getWidth() * 0.5f, flow.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // 400 ms later the position is still 1003, so the held finger kept the third swipe from
        // selecting a new tab.
        assertEquals(1003, flow.getSelectedItemPosition());
    }

    /**
     * Fakes a leftward fling across the middle height. It puts the finger down at 80% of the
     * width, then sends four moves 10 ms apart, each 15% further left (65%, 50%, 35%, 20%), then
     * lifts at 20% after 50 ms.
     */
    private static void swipeLeft(ViewFlow flow) {
        long down = SystemClock.uptimeMillis();
        float y = flow.getHeight() / 2f;
        flow.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, flow.getWidth() * 0.8f, y, 0));
        for (int i = 1; i <= 4; i++) {
            flow.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, flow.getWidth() * (0.8f - 0.15f * i), y, 0));
        }
        flow.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, flow.getWidth() * 0.2f, y, 0));
    }
}
