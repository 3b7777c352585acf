package com.baidu.tieba;

/**
 * Stand-in for the host's fun-ad places: the thread page banner's.
 */
public final class FunadSidProvider {
    private FunadSidProvider() {
    }

    public static String getPbBannerFunAdSid() {
        return "PB_BANNER_FUN_AD";
    }
}
