package com.baidu.tieba;

import android.graphics.Color;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's colour parsing: a colour text such as "#FF5500", else the colour resource given.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int parseColor(String color, int defaultColorId) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return TbadkCoreApplication.getInst().getColor(defaultColorId);
        }
    }
}
