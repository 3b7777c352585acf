package com.baidu.adp.lib.util;

/**
 * Stand-in for the host's network-type helper: whether the device has a network now.
 */
public final class BdNetTypeUtil {
    private BdNetTypeUtil() {
    }

    public static boolean isNetWorkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    public static boolean isNetworkAvailableForImmediately() {
        return NetworkUtils.isNetworkAvailable();
    }
}
