package com.baidu.tbadk.core.util;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.dimension.ScaledSize;

/**
 * Stand-in for the host's picture scaler: a picture's size in pixels becomes its size on the screen, taking its
 * pixels as density-independent ones.
 */
public final class ImageScaleHelper {
    private static final ImageScaleHelper INSTANCE = new ImageScaleHelper();

    public static ImageScaleHelper getInstance() {
        return INSTANCE;
    }

    public ScaledSize scale(int width, int height, boolean fit) {
        float density = TbadkCoreApplication.getInst().getResources().getDisplayMetrics().density;
        return new ScaledSize(Math.round(width * density), Math.round(height * density));
    }
}
