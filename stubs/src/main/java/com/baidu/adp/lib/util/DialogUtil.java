package com.baidu.adp.lib.util;

import android.app.Activity;
import android.app.Dialog;

/**
 * Stand-in for the host's dialog helper: a dialog shown or dismissed only while its screen is alive.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    public static void showDialog(Dialog dialog, Activity activity) {
        if (dialog != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog, Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
