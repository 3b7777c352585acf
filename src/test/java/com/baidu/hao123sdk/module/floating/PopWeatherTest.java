package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.baidu.hao123sdk.common.util.AlarmMessageUtil;
import com.baidu.tieba.hao123.TiebaFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/**
 * J11: the daily alarm pulls the server's pop message, fills it with the weather where the device is, and when the
 * screen comes on the ball shows it in a bubble, which its close button hides.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWeatherTest {
    @Test
    public void theAlarmPullsTheWeatherShownWhenTheScreenComesOn() throws Exception {
        System.setProperty("location.city", "广州");
        Host.loadParts();
        Application app = RuntimeEnvironment.getApplication();
        Host.openFloating();
        AlarmManager alarms = (AlarmManager) Host.service(TiebaFloatingService.class).getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        Host.waitFor(5000);
        assertTrue(Host.until(() -> AlarmMessageUtil.getMessage(app) != null && AlarmMessageUtil.getMessage(app).content.contains("广州")));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(Host.until(() -> Floating.view("weather_close_button") != null));
        assertEquals("广州", Floating.text("city"));
        Host.click("weather_close_button");
        assertTrue(Host.until(() -> Floating.view("fragment_floating_layout_msg_reverse") == null));
        assertNull(AlarmMessageUtil.getMessage(app));
    }
}
