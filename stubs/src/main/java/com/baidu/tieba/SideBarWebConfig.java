package com.baidu.tieba;

import com.baidu.tbadk.TbConfig;

/**
 * Stand-in for the host's side-bar web config: the side bar's page on the app's server.
 */
public final class SideBarWebConfig {
    private SideBarWebConfig() {
    }

    public static String getPage() {
        return TbConfig.getServerAddress() + "mo/q/hybrid/sidebar";
    }
}
