package com.facebook.drawee.drawable;

import android.widget.ImageView;

/**
 * Stand-in for Fresco's scale types: each draws as one of ImageView's.
 */
public final class ScalingUtils {
    private ScalingUtils() {
    }

    public interface ScaleType {
        ImageView.ScaleType getImageViewScaleType();
    }
}
