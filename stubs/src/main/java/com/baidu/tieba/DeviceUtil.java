package com.baidu.tieba;

import android.content.Context;

/**
 * Stand-in for the ad SDK's device helper: the screen's height and dp in px.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static final class ScreenUtil {
        private ScreenUtil() {
        }

        public static int getDisplayHeight(Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        public static int dp2px(Context context, float dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
