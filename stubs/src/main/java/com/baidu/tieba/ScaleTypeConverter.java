package com.baidu.tieba;

import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Stand-in for the host's converter of ImageView's scale types to the image library's.
 */
public final class ScaleTypeConverter {
    private ScaleTypeConverter() {
    }

    public static ScalingUtils.ScaleType convert(ImageView.ScaleType scaleType) {
        return () -> scaleType;
    }
}
