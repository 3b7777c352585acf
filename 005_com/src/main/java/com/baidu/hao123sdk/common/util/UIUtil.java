/*
 * Shows a text briefly, as a short toast, over the given context.
 */
package com.baidu.hao123sdk.common.util;

import android.content.Context;
import android.widget.Toast;

public class UIUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
