package com.baidu.tbadk.core.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's skin helper: the day skin only, so each call takes the day resource.
 */
public final class SkinManager {
    private SkinManager() {
    }

    public static void setImageResource(ImageView view, int dayId, int nightId) {
        view.setImageResource(dayId);
    }

    public static Drawable getDrawable(int id) {
        return TbadkCoreApplication.getInst().getResources().getDrawable(id, null);
    }

    public static Drawable getDrawable(int skinType, int id) {
        return getDrawable(id);
    }

    public static int getColor(int id) {
        return TbadkCoreApplication.getInst().getResources().getColor(id, null);
    }
}
