package com.baidu.tieba;

/**
 * Stand-in for the host's ad-cache switches: sort-first picking is a setting, -Dadcache.sortFirst (false).
 */
public final class CacheSwitchUtil {
    private CacheSwitchUtil() {
    }

    public static boolean isSortFirstEnabled() {
        return Boolean.getBoolean("adcache.sortFirst");
    }
}
