package com.baidu.adp.lib.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the host's soft keyboard helper: the input method shown for a view or hidden from its window.
 */
public final class SoftKeyboardUtil {
    private SoftKeyboardUtil() {
    }

    public static void showSoftKeyPad(Activity activity, View view) {
        view.requestFocus();
        manager(activity).showSoftInput(view, 0);
    }

    public static void hideSoftKeyPad(Activity activity, View view) {
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
