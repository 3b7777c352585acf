package com.baidu.adp.lib.util;

/**
 * Stand-in for the host's network helper under its one-letter name: fi() tells whether the device is on Wi-Fi
 * (the picture-match plug-in fetches its font only then).
 */
public final class j {
    private j() {
    }

    public static boolean fi() {
        return NetworkUtils.isWifi();
    }
}
