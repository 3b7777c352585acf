/*
 * Checks that the floating ball disappears while a host activity is in front and returns once that
 * activity finishes and the home screen is back.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** J2: the ball shows only while the home screen is in front. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallTest {
    @Test
    public void theBallLeavesWhenAnAppIsInFrontAndComesBackOnTheHomeScreen() throws Exception {
        Host.loadParts();
        Host.openFloating();
        assertNotNull(Floating.window(FloatingIconView.class));
        // The ball leaves after the activity opens, not necessarily at once, so the check waits
        // with Host.until. The same applies to its return after finish.
        Host.open("com.baidu.tbadk.HostScreenActivity");
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) == null));
        Host.top().finish();
        Host.settle();
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
    }
}
