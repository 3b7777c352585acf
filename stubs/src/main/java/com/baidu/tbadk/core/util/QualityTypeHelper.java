package com.baidu.tbadk.core.util;

import com.baidu.adp.lib.util.NetworkUtils;

/**
 * Stand-in for the host's picture quality choice: high on Wi-Fi.
 */
public final class QualityTypeHelper {
    private static final QualityTypeHelper INSTANCE = new QualityTypeHelper();

    public static QualityTypeHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHighQuality() {
        return NetworkUtils.isWifi();
    }
}
