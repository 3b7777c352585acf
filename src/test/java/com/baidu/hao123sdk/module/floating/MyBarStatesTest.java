package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.tbadk.HostScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The "my bars" tab's other states: logged out it asks to log in (and so does its search box), with no forums it
 * offers the forum square.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBarStatesTest {
    @Test
    public void loggedOutAsksToLogInAndWithoutForumsOffersTheSquare() {
        System.setProperty("account", "");
        Host.loadParts();
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_login_view_id") != null));
        assertEquals("LoginActivityConfig", asked(Host.click("ac_float_mybar_searchBox")));
        reopen();
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_login_button_id") != null && Floating.view("frfloat_mybar_login_button_id").isShown()));
        assertEquals("LoginActivityConfig", asked(Host.click("frfloat_mybar_login_button_id")));
        System.setProperty("account", "10001");
        System.setProperty("account.forums", "");
        reopen();
        assertTrue(Host.until(() -> Floating.view("frfloat_mybar_empty_view_id") != null));
        assertEquals("forum square", asked(Host.click("frfloat_mybar_empty_go_id")));
    }

    /** From the host's screen back to the home screen: the ball returns, and a tap opens the panel again. */
    private static void reopen() {
        Host.waitFor(1500);
        Host.top().finish();
        Host.settle();
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
        Host.click("fragment_floating_layout_icon");
    }

    private static String asked(Activity screen) {
        return screen.getIntent().getStringExtra(HostScreenActivity.ASKED);
    }
}
