package com.baidu.tbadk.core.util;

import android.graphics.drawable.Drawable;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's vector-icon manager: an icon tinted with a colour resource.
 */
public final class SvgManager {
    private static final SvgManager INSTANCE = new SvgManager();

    public static SvgManager getInstance() {
        return INSTANCE;
    }

    public Drawable getPureDrawable(int drawableId, int colorId, Object state) {
        Drawable d = TbadkCoreApplication.getInst().getResources().getDrawable(drawableId, null).mutate();
        d.setTint(SkinManager.getColor(colorId));
        return d;
    }
}
