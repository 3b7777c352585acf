package com.baidu.tieba;

import android.util.Log;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the host's click statistics of feed views: a click with its name (and parameters) goes to the log.
 */
public final class ClickStatHelper {
    private ClickStatHelper() {
    }

    public static void logClick(View view, String name) {
        logClick(view, name, null);
    }

    public static void logClick(View view, String name, Map<String, Object> params) {
        Log.i("ClickStatHelper", name + " " + params);
    }
}
