package com.baidu.adp.lib.helper;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Stand-in for the host's popup helper: a popup dismissed when it shows.
 */
public final class PopupWindowHelper {
    private PopupWindowHelper() {
    }

    public static void dismiss(PopupWindow window, Activity activity) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
