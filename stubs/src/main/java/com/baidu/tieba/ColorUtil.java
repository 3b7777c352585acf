package com.baidu.tieba;

import android.graphics.Color;

import com.baidu.tbadk.core.util.SkinManager;

/**
 * Stand-in for the host's colour parser: "#RRGGBB" (or "#AARRGGBB"), else the default colour resource.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int parseColor(String color, int defaultColorRes) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return SkinManager.getColor(defaultColorRes);
        }
    }
}
