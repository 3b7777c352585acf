package com.baidu.tieba;

/**
 * Stand-in for the host's colour helper: a colour with its alpha set to a fraction (0..1).
 */
public final class ColorAlphaUtil {
    private ColorAlphaUtil() {
    }

    public static int applyAlpha(int color, float alpha) {
        return (Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24) | (color & 0x00FFFFFF);
    }
}
