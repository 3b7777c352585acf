package com.baidu.adp.lib.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.tbadk.core.util.UtilHelper;

/**
 * Stand-in for the host's UI and device helpers (keyboard, touch area, toast, a dimension resource's pixels).
 */
public final class BdUtilHelper {
    private BdUtilHelper() {
    }

    public static void showToast(Context context, String text) {
        UtilHelper.showToast(context, text);
    }

    public static void hideSoftKeyPad(Context context, View view) {
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToast(Context context, int id) {
        UtilHelper.showToast(context, context.getString(id));
    }

    public static int getEquipmentWidth(Context context) {
        return UtilHelper.getScreenWidth(context);
    }

    public static int getEquipmentHeight(Context context) {
        return UtilHelper.getScreenHeight(context);
    }

    /** Widens the view's touch area in its parent by the sizes given (in dp), once it is laid out. */
    public static void addToParentArea(Context context, View view, int left, int top, int right, int bottom) {
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            area.left -= UtilHelper.dip2px(context, left);
            area.top -= UtilHelper.dip2px(context, top);
            area.right += UtilHelper.dip2px(context, right);
            area.bottom += UtilHelper.dip2px(context, bottom);
            parent.setTouchDelegate(new TouchDelegate(area, view));
        });
    }

    public static int getDimens(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
