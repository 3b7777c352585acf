package com.baidu.tbadk.core.util;

import android.widget.ImageView;

/**
 * Stand-in for the host's icon manager: an icon tinted with a colour resource (dimmed while pressed).
 */
public final class WebPManager {
    public enum ResourceStateType {
        NORMAL_PRESS
    }

    private WebPManager() {
    }

    public static void setPureDrawable(ImageView view, int drawableId, int colorId, ResourceStateType state) {
        view.setImageDrawable(SvgManager.getInstance().getPureDrawable(drawableId, colorId, state));
    }
}
