package com.baidu.tieba;

import com.baidu.tbadk.TbConfig;

/**
 * Stand-in for the host's config of the person-center web tab: its page on the app's server.
 */
public final class HybridConfigProvider {
    private HybridConfigProvider() {
    }

    public static String getUrl() {
        return TbConfig.getServerAddress() + "mo/q/hybrid/personCenter";
    }
}
