package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** J1: the host turns the floating window on and off. */
@RunWith(RobolectricTestRunner.class)
public class FloatingOnOffTest {
    @Test
    public void theHostTurnsTheFloatingWindowOnAndOff() {
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        Host.openFloating();
        assertNotNull(Host.service(TiebaFloatingService.class));
        assertNotNull(Floating.window(FloatingIconView.class));
        TiebaFloatingService.plugin(app).closeFloating(app);
        Host.settle();
        assertNull(Host.service(TiebaFloatingService.class));
        assertEquals("close", app.getSharedPreferences("hao123_settings", Context.MODE_PRIVATE).getString("setting_floating", null));
        Host.openFloating();
        assertNotNull(Host.service(TiebaFloatingService.class));
        assertNotNull(Floating.window(FloatingIconView.class));
    }
}
