package com.baidu.tieba;

import android.util.Log;

import com.baidu.tieba.feedlog.data.LogParam;

import java.util.Map;

/**
 * Stand-in for the host's exposure log of feed items: an exposure goes to the log; an item's log parameters are
 * added to the parameters asked for.
 */
public final class ExposureLogger {
    private ExposureLogger() {
    }

    public static void d(int id, LogParam param) {
        Log.i("ExposureLogger", "exposure " + id + " " + param.getLogParams());
    }

    public static void f(int id, Map<String, Object> itemParams, Map<String, Object> into) {
        if (into != null && itemParams != null) {
            into.putAll(itemParams);
        }
    }
}
