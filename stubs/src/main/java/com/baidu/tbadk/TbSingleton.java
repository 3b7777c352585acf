package com.baidu.tbadk;

/**
 * Stand-in for the host's app-wide settings: the thread page's web page, on the app's server.
 */
public final class TbSingleton {
    private TbSingleton() {
    }

    public static String getPbWebViewUrl() {
        return TbConfig.getServerAddress() + "mo/q/hybrid/pb";
    }
}
