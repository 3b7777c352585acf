/*
 * Checks that tapping the ball swaps it for the main panel, whose first tab is labelled with the
 * user's forums. A back key on the panel closes it and brings the ball back.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J3: a tap on the ball opens the main panel with its three tabs; back closes it and the ball returns. */
@RunWith(RobolectricTestRunner.class)
public class MainPanelTest {
    @Test
    public void aTapOnTheBallOpensTheMainPanelAndBackClosesIt() {
        Host.loadParts();
        Host.openFloating();
        // The panel and the ball never show together: after the tap the ball's window must be
        // gone.
        Host.click("fragment_floating_layout_icon");
        FloatingMainView panel = Floating.window(FloatingMainView.class);
        assertNotNull(panel);
        assertNull(Floating.window(FloatingIconView.class));
        assertEquals("我的吧", Floating.text(Floating.view("ac_float_main_one"), "fragment_floating_buttom_button_tv"));
        // The back key goes straight to the panel's dispatchKeyEvent, since the panel is a window
        // and not an activity.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.until(() -> Floating.window(FloatingMainView.class) == null));
        assertNotNull(Floating.window(FloatingIconView.class));
    }
}
