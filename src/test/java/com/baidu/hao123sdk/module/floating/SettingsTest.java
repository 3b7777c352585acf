/*
 * Opens the panel, switches to its settings view and flips the floating switch. It then checks the
 * effects outside the panel: the service is gone and the preference is stored. Last it checks how
 * two back presses unwind the panel. The same panel view receives both key events, and the first
 * must close only the settings view.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/**
 * J8: the settings over the tabs turn the floating window off through the host (its service stops); back closes the
 * settings, then the panel, and no ball comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void theSwitchTurnsTheFloatingWindowOffThroughTheHost() {
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_title_setting");
        assertNotNull(Floating.view("ac_float_main_setting"));
        Host.click("fragment_floating_setting_switch");
        // No settle or wait runs between the click and these checks, so the service must already
        // be stopped and the preference must already hold close.
        assertNull(Host.service(TiebaFloatingService.class));
        assertEquals("close", RuntimeEnvironment.getApplication().getSharedPreferences("hao123_settings", Context.MODE_PRIVATE)
                .getString("setting_floating", null));
        FloatingMainView panel = Floating.window(FloatingMainView.class);
        // The first back closes only the settings view, and the panel stays.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(Floating.view("ac_float_main_setting"));
        // The second back removes the panel window itself, which the next line polls for.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.until(() -> Floating.window(FloatingMainView.class) == null));
        // Waits 1.5 s before checking, so a ball added back later by a delayed step would still be
        // caught.
        Host.waitFor(1500);
        assertNull(Floating.window(FloatingIconView.class));
    }
}
