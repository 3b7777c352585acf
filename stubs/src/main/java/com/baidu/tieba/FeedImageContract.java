package com.baidu.tieba;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the host's contract of the feed's image views: the binder the feed makes and drives its image views
 * through (the app's FeedImageViewImpl), and the style of an image.
 */
public final class FeedImageContract {
    private FeedImageContract() {
    }

    public interface ImageViewBinder {
        View create(Context context);

        void setImageUrl(View view, String url, boolean isMidPic, boolean isSmallPic);

        void setLocalUrl(View view, String url);

        void setGifUrl(View view, String url);

        void setPlaceholderRes(View view, int resId);

        void setErrorRes(View view, int resId);

        void setPlaceholderDimen(View view, int dimenId);

        void setBitmap(View view, Bitmap bitmap);

        void updateConfig(View view, ImageStyleConfig config);

        void setAutoRelease(View view, boolean autoRelease);

        void setCircleMode(View imageView, boolean circle);

        void setScaleType(View view, boolean isFocusPoint, float focusX, float focusY, ImageView.ScaleType defaultScaleType);

        void setScaleTypeOnly(View view, ImageView.ScaleType scaleType);
    }

    /** An image's style: its border, corner radius (a string resource: "px[,…]") on the corners of the mask, placeholder size and circle mode. */
    public static class ImageStyleConfig {
        private final int borderColor;
        private final float borderWidth;
        private final int radius;
        private final int cornerMask;
        private final int placeholderDimen;
        private final boolean circleMode;

        public ImageStyleConfig(int borderColor, float borderWidth, int radius, int cornerMask, int placeholderDimen, boolean circleMode) {
            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
            this.radius = radius;
            this.cornerMask = cornerMask;
            this.placeholderDimen = placeholderDimen;
            this.circleMode = circleMode;
        }

        public int getBorderColor() {
            return borderColor;
        }

        public float getBorderWidth() {
            return borderWidth;
        }

        public int getRadius() {
            return radius;
        }

        public int getCornerMask() {
            return cornerMask;
        }

        public int getPlaceholderDimen() {
            return placeholderDimen;
        }

        public boolean getCircleMode() {
            return circleMode;
        }
    }
}
