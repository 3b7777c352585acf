package com.baidu.tieba.pb.pb.preload;

/**
 * Stand-in for the host's thread-page preload switch: a setting, -Dpb.preload (off by default).
 */
public final class PbPreloadHelperKt {
    private PbPreloadHelperKt() {
    }

    public static boolean isPreloadEnabled() {
        return Boolean.getBoolean("pb.preload");
    }
}
