package com.baidu.tieba;

import android.os.Build;

/**
 * Stand-in for the host's check of the phone's system: MIUI on a Xiaomi, the iQOO system on an iQOO phone.
 */
public final class RomUtil {
    private RomUtil() {
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isIqoo() {
        return "iqoo".equalsIgnoreCase(Build.BRAND);
    }
}
