package com.baidu.adp.lib.util;

import android.content.Context;

/**
 * Stand-in for the host's dimension helper.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int getDimens(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
