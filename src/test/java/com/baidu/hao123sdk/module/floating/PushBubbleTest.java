/*
 * Sends the push broadcast that the floating window listens for and checks the bubble that appears
 * beside the ball. It then taps the ball and expects the hot tab to show the same headline
 * together with its source.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** J10: a pushed hot word fetches the server's news and shows it in a bubble by the ball; a tap opens the news. */
@RunWith(RobolectricTestRunner.class)
public class PushBubbleTest {
    @Test
    public void aPushShowsTheNewsInABubbleAndATapOpensIt() {
        Host.loadParts();
        Host.openFloating();
        // The title extra is put as the int 5, not as text, so the bubble's text cannot come from
        // the intent; the checks below expect the server's headline.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.baidu.hao123.action.PUSH.FLOATING").putExtra("title", 5));
        assertTrue(Host.until(() -> Floating.view("fragment_floating_layout_msg_reverse") != null));
        RelativeLayout bubble = (RelativeLayout) Floating.view("fragment_floating_layout_msg_reverse");
        // The bubble's first child shows the headline after a pointing mark and two spaces; the
        // panel title checked below shows it bare.
        assertEquals("☞  春运火车票开售", ((TextView) bubble.getChildAt(0)).getText().toString());
        Host.click("fragment_floating_layout_icon");
        assertTrue(Host.until(() -> Floating.view("frfloat_hot_img_title") != null));
        assertEquals("春运火车票开售", Floating.text("frfloat_hot_img_title"));
        assertEquals("来源：百度风云榜", Floating.text("frfloat_hot_top_source"));
    }
}
