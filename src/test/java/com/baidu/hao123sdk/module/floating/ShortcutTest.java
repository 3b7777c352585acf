/*
 * Launches the shortcut screen with the shortcut extra. It checks that the screen finishes itself
 * at once while the floating main panel appears as a separate window.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** The home-screen shortcut's screen opens the floating window's main panel. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
    @Test
    public void theShortcutOpensTheMainPanel() {
        Host.loadParts();
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ACForShortcut.class)
                .putExtra(ACForShortcut.ACTION_SHORTCUT_KEY, ACForShortcut.ACTION_SHORTCUT_VALUE);
        // setup() runs the screen through create, start and resume; it must already be finishing
        // by then, so it only hands off to the panel.
        assertTrue(Robolectric.buildActivity(ACForShortcut.class, shortcut).setup().get().isFinishing());
        Host.settle();
        assertTrue(Host.until(() -> Floating.window(FloatingMainView.class) != null));
    }
}
