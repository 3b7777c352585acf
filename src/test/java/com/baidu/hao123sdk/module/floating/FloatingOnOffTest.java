/*
 * Checks that closeFloating, called from a host screen, stops TiebaFloatingService, stores close
 * under setting_floating in hao123_settings and removes the ball. A later openFloating then starts
 * both again.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** J1: the host turns the floating window off from one of its screens, and on again. */
@RunWith(RobolectricTestRunner.class)
public class FloatingOnOffTest {
    @Test
    public void theHostTurnsTheFloatingWindowOffAndOn() throws Exception {
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        Host.openFloating();
        assertNotNull(Host.service(TiebaFloatingService.class));
        assertNotNull(Floating.window(FloatingIconView.class));
        Host.open("com.baidu.tbadk.HostScreenActivity");
        // Waits 1.5 s with the host screen in front before the floating window is turned off.
        Host.waitFor(1500);
        TiebaFloatingService.plugin(app).closeFloating(app);
        // The host screen is finished after closeFloating, so the home screen is back when the
        // service is checked to be gone.
        Host.top().finish();
        Host.settle();
        assertNull(Host.service(TiebaFloatingService.class));
        assertEquals("close", app.getSharedPreferences("hao123_settings", Context.MODE_PRIVATE).getString("setting_floating", null));
        // Waits another 1.5 s before checking that the ball has also gone.
        Host.waitFor(1500);
        assertNull(Floating.window(FloatingIconView.class));
        Host.openFloating();
        assertNotNull(Host.service(TiebaFloatingService.class));
        // After turning it on again the ball may come later than the service, hence Host.until.
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
    }
}
