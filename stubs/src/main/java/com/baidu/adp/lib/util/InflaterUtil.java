package com.baidu.adp.lib.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the host's layout inflater: the context's inflater (so a plug-in's screen inflates its own table).
 */
public final class InflaterUtil {
    private static final InflaterUtil INSTANCE = new InflaterUtil();

    private InflaterUtil() {
    }

    public static InflaterUtil getInstance() {
        return INSTANCE;
    }

    public View inflate(Context context, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(context).inflate(layout, parent, attach);
    }
}
