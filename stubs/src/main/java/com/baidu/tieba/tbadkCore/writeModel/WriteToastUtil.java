package com.baidu.tieba.tbadkCore.writeModel;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the host's toast of a post's answer: the error, or else the texts before and after.
 */
public final class WriteToastUtil {
    private WriteToastUtil() {
    }

    public static void showPostError(Context context, String error, String preMsg, String colorMsg) {
        String text = error != null && !error.isEmpty() ? error : (preMsg == null ? "" : preMsg) + (colorMsg == null ? "" : colorMsg);
        if (!text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
