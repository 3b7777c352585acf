package com.baidu.adp.lib.safe;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Stand-in for the host's popup helper: dismisses only a showing popup of a live activity.
 */
public final class SafePopupUtil {
    private SafePopupUtil() {
    }

    public static void dismissPopupWindow(PopupWindow popup, Activity activity) {
        if (popup != null && popup.isShowing() && activity != null && !activity.isFinishing()) {
            popup.dismiss();
        }
    }
}
