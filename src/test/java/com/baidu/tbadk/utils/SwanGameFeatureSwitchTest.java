package com.baidu.tbadk.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.lib.featureSwitch.SwitchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The mini-game shield switch (a switch read, @Service): with the server's switch at 1 on an Android 15 download
 * package with a Mali GPU, the mini-game links are stopped and other links pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SwanGameFeatureSwitchTest {
    @Test
    public void theReverseSwitchStopsMiniGameLinksOnAMaliDownloadPackage() {
        Host.loadParts();
        System.setProperty("device.gpu", "Mali-G78");
        System.setProperty("device.downloaded", "true");
        try {
            SwitchManager.getInstance().turn("swan_game_shield_reverse", 1);
            assertFalse(SwanGameFeatureSwitch.isSwanGameUrlAllowed("tiebaclient://swangame/abc"));
            assertTrue(SwanGameFeatureSwitch.isSwanGameUrlAllowed("https://example.org/thread/1"));
            assertFalse(SwanGameFeatureSwitch.Shared.isSwanGameScheme(""));
        } finally {
            System.clearProperty("device.gpu");
            System.clearProperty("device.downloaded");
        }
    }
}
