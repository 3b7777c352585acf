package com.baidu.tieba;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's feed statistics log: a show or click with its place and parameters goes to the log.
 */
public final class StatLogHelper {
    private StatLogHelper() {
    }

    public static Map<String, Object> buildParams(String locate, Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(params);
        all.put("locate", locate);
        return all;
    }

    public static void logClick(int position, Map<String, Object> logParams, Map<String, Object> params) {
        Log.i("StatLogHelper", "click " + position + " " + logParams + " " + params);
    }

    public static void logShow(int position, Map<String, Object> logParams, Map<String, Object> params) {
        Log.i("StatLogHelper", "show " + position + " " + logParams + " " + params);
    }
}
