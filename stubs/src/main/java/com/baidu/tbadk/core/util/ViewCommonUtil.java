package com.baidu.tbadk.core.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the host's view helpers.
 */
public final class ViewCommonUtil {
    private ViewCommonUtil() {
    }

    public static void removeFromParentLayout(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
