package com.baidu.tieba;

import android.content.Context;

/**
 * Stand-in for the host's device helpers.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** The screen's sizes. */
    public static final class ScreenUtil {
        private ScreenUtil() {
        }

        public static int getDisplayHeight(Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        public static int dp2px(Context context, float dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
