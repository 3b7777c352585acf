/*
 * Reads the device id the SDK reports. It then opens the panel twice, with a back press in
 * between, and polls the local portal's recorded statistics for the actions that the first and
 * second opening should send.
 */
package com.baidu.hao123sdk.module.floating;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.baidu.android.common.util.CommonParam;

import localserver.Hao123Portal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Host;

/** J12: the panel's use is counted on the server for the device: the first visit as such, later ones as visits. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Test
    public void countsTheFirstVisitThenVisits() {
        Host.loadParts();
        String cuid = CommonParam.getCUID(RuntimeEnvironment.getApplication());
        Host.openFloating();
        Host.click("fragment_floating_layout_icon");
        // The first opening must record both the first visit and the leaf click for this device.
        assertTrue(Host.until(() -> counted(cuid, "firstvisit") && counted(cuid, "tfloat_leaf_click")));
        Floating.window(FloatingMainView.class).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Host.until(() -> Floating.window(FloatingIconView.class) != null));
        Host.click("fragment_floating_layout_icon");
        // After the first visit, a new opening is recorded as a plain visit.
        assertTrue(Host.until(() -> counted(cuid, "visit")));
    }

    /**
     * Each recorded stat is a string array that holds the device id first and the action name
     * second; any one match counts.
     */
    private static boolean counted(String cuid, String action) {
        return Hao123Portal.stats().stream().anyMatch(s -> s[0].equals(cuid) && s[1].equals(action));
    }
}
