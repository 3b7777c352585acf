package com.baidu.adp.lib.util;

/**
 * Stand-in for the host's network check under its newer name (see NetworkUtils).
 */
public final class BdNetTypeUtil {
    private BdNetTypeUtil() {
    }

    public static boolean isNetworkAvailableForImmediately() {
        return NetworkUtils.isNetworkAvailable();
    }
}
