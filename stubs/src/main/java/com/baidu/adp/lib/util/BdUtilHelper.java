package com.baidu.adp.lib.util;

import android.content.Context;

/**
 * Stand-in for the host's device helper: a dimension resource's pixels.
 */
public final class BdUtilHelper {
    private BdUtilHelper() {
    }

    public static int getDimens(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
