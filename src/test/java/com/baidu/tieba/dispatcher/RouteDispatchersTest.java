/*
 * Drives routes by name with JSON parameters through Host.route, then reads the activity on top,
 * the permission request Robolectric recorded, or the latest toast. The scan route depends on the
 * camera permission. With it granted a scanner config is opened. Without it the page stays on top
 * and the camera is requested.
 */
package com.baidu.tieba.dispatcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.baidu.tbadk.HostScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Host;

/** The app's route handlers (@Service) as the host's router reaches them. */
@RunWith(RobolectricTestRunner.class)
public class RouteDispatchersTest {
    @Before
    public void loadParts() {
        Host.loadParts();
    }

    @Test
    public void theScanRouteOpensTheScannerOnceTheCameraIsAllowed() throws Exception {
        // Opens a host screen first, the same kind of page the next test reads the permission
        // request from.
        Host.open(HostScreenActivity.class.getName());
        Activity scanner = Host.route("mine/qrCodeScan", "{}");
        assertEquals("QRCodeScanActivityConfig", scanner.getIntent().getStringExtra(HostScreenActivity.ASKED));
    }

    @Test
    public void withoutTheCameraTheScanRouteAsksForItAndOpensNothing() throws Exception {
        // Denied before any screen opens, so the route finds the camera permission missing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity page = Host.open(HostScreenActivity.class.getName());
        // The route returns the page that was already on top, which shows that nothing new opened.
        assertSame(page, Host.route("mine/qrCodeScan", "{}"));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void theToastRouteShowsItsTextAndNothingForABlankOne() throws Exception {
        // A text of one space counts as blank, so no toast is raised at all.
        Host.route("router/showToast", "{\"text\":\" \"}");
        assertNull(ShadowToast.getLatestToast());
        Host.route("router/showToast", "{\"text\":\"Saved\"}");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
