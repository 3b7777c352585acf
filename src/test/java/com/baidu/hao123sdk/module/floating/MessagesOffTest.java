/*
 * Checks the message bubble: a first push shows it. Once the weather switch is turned off in the
 * settings, a second push, an alarm-driven fetch and a screen-on event bring no bubble.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.baidu.hao123sdk.common.util.AlarmMessageUtil;
import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/**
 * No bubble for news the device has seen (the server answers the issue it sent with nothing new), nor for the
 * weather once its switch in the settings is off.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesOffTest {
    @Test
    public void seenNewsAndWeatherSwitchedOffShowNoBubble() throws Exception {
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        Host.openFloating();
        // The same push intent, with title extra 5, is sent twice. The first sending must show the
        // bubble.
        Intent push = new Intent("com.baidu.hao123.action.PUSH.FLOATING").putExtra("title", 5);
        app.sendBroadcast(push);
        assertTrue(Host.until(() -> Floating.view("fragment_floating_layout_msg_reverse") != null));
        Host.click("fragment_floating_layout_icon");
        Host.click("ac_float_main_title_setting");
        // Turns the weather switch off. The two back keys then close the settings and then the
        // panel, and the ball returns.
        Host.click("fragment_floating_setting_weather");
        Floating.window(FloatingMainView.class).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Floating.window(FloatingMainView.class).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
        app.sendBroadcast(push);
        AlarmManager alarms = (AlarmManager) Host.service(TiebaFloatingService.class).getSystemService(Context.ALARM_SERVICE);
        // Fires the service's next scheduled alarm at once through its PendingIntent instead of
        // waiting for its time.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Host.waitFor(5000);
        // Waits until the alarm's fetch has stored a message with content, so the bubble decision
        // has something to act on.
        assertTrue(Host.until(() -> AlarmMessageUtil.getMessage(app) != null && !AlarmMessageUtil.getMessage(app).content.isEmpty()));
        // Screen-on is when a waiting bubble could appear. Two seconds are run, and still none may
        // show.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Host.run(2000);
        assertNull(Floating.view("fragment_floating_layout_msg_reverse"));
    }
}
