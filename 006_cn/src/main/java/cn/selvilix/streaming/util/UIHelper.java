/*
 * Display helpers that read the context's current DisplayMetrics, plus a short toast.
 */
package cn.selvilix.streaming.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts, the screen's size in pixels and dp to pixels.
 */
public class UIHelper {
    private UIHelper() {
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3 dip at density 1.5
        // gives 4.5 + 0.5 = 5.0, which is 5 pixels.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
