package com.baidu.tieba.frs.gametrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import cn.selvilix.streaming.play.GameTrialPlayTest;
import cn.selvilix.streaming.play.PreviewActivity;

import localserver.GameTrialDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import start.Host;

/** The forum page's game trial, from the host's start: the cloud device's stream, its layers, touches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameTrialTest {
    @Before
    public void load() {
        Host.loadParts();
    }

    private static View view(Activity a, String idName) {
        return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
    }

    @Test
    public void trialPlaysTheCloudDevicesStream() {
        Activity a = Host.gameTrial(1001, 52);
        assertTrue(a instanceof PreviewActivity);
        assertFalse(view(a, "dianyun_shutter_container").isShown());
        // the layers: the fixed panel's three buttons and the countdown, the startup dialog
        assertTrue(Host.tree(a.getWindow().getDecorView()).matches("(?s).*FrameLayout\n( +Button( \\(invisible\\))?\n){3} +TextView \"\\d+s\".*"));
        assertTrue(Host.tree(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("拖动屏幕开始试玩Road Racer"));
        // the SDK keeps its statistics and sends them on its own tick
        assertTrue(GameTrialPlayTest.stat("type=sdk_launch") && GameTrialPlayTest.stat("type=sdk_speed&result=0"));
        // with the app's version
        assertTrue(GameTrialPlayTest.stat("&appVer=1.0&"));
    }

    @Test
    public void touchesGoToTheDevice() {
        Activity a = Host.gameTrial(1001, 52);
        View video = view(a, "dianyun_video_view");
        int before = GameTrialDevice.touches().size();
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 640, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 360, 640, 0));
        Host.until(() -> GameTrialDevice.touches().size() >= before + 2);
        // the touch settings tell the device's screen (1280 x 720 for this landscape game) over this one's 720 x 1280
        assertEquals("d 0 640 360 50 \nc\n", GameTrialDevice.touches().get(before));
        assertEquals("u 0 \nc\n", GameTrialDevice.touches().get(before + 1));
    }
}
