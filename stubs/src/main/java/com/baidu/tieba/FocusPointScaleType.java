package com.baidu.tieba;

import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * Stand-in for the host's scale type that keeps a focus point (x, y: 0..1 of the image) in view: cropped to fill.
 */
public class FocusPointScaleType implements ScalingUtils.ScaleType {
    public final float focusX;
    public final float focusY;

    public FocusPointScaleType(float focusX, float focusY) {
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public ImageView.ScaleType getImageViewScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }
}
