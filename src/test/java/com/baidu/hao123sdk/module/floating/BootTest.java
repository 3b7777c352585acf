/*
 * Checks that a boot-completed broadcast starts TiebaFloatingService and brings its ball window
 * up. After closeFloating, the same broadcast leaves the service stopped.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** J13: after the device boots the floating window starts again, unless it was turned off. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    @Test
    public void theBootStartsTheFloatingWindowUnlessItIsOff() {
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        // The first boot happens with floating never turned off, so the service must start and the
        // ball must appear.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Host.settle();
        assertNotNull(Host.service(TiebaFloatingService.class));
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
        // closeFloating records the off setting (FloatingOnOffTest sees it in the preferences),
        // and the second boot must respect it.
        TiebaFloatingService.plugin(app).closeFloating(app);
        Host.settle();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Host.settle();
        assertNull(Host.service(TiebaFloatingService.class));
    }
}
