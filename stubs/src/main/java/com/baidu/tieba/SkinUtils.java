package com.baidu.tieba;

import android.content.Context;

/**
 * Stand-in for the host's skin helper: the context views of the current skin are made with (the day skin only).
 */
public final class SkinUtils {
    private SkinUtils() {
    }

    public static Context getSkinedContext(Context context) {
        return context;
    }
}
