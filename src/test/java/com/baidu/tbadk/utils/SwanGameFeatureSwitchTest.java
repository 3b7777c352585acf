package com.baidu.tbadk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.lib.featureSwitch.SwitchManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/**
 * The mini-game shield switch (a switch read, @Service): the switch store knows it through the service loader with
 * its default (0, no shield); mini-game links are told by their scheme or the mini-game's key, and pass on a device
 * that is no Mali download package whatever the switch says.
 */
@RunWith(RobolectricTestRunner.class)
public class SwanGameFeatureSwitchTest {
    @Test
    public void theSwitchIsReadAndMiniGameLinksAreToldApart() {
        Host.loadParts();
        assertEquals(0, SwitchManager.getInstance().findType("swan_game_shield_reverse"));
        SwanGameFeatureSwitch.Shared shared = SwanGameFeatureSwitch.Shared;
        assertTrue(shared.isSwanGameScheme("tiebaclient://swangame/abc"));
        assertTrue(shared.isSwanGameScheme("https://example.org/game?appKey=T43rINkXjgPfdKNXTuhQER2KdACVdB00"));
        assertFalse(shared.isSwanGameScheme("https://example.org/thread/1"));
        assertFalse(shared.isSwanGameScheme(null));
        SwitchManager.getInstance().turn("swan_game_shield_reverse", 1);
        assertEquals(1, SwitchManager.getInstance().findType("swan_game_shield_reverse"));
        assertTrue(SwanGameFeatureSwitch.isSwanGameUrlAllowed("tiebaclient://swangame/abc"));
    }
}
