package com.baidu.tbadk.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.baidu.tbadk.widget.TbImageView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;

/**
 * Stand-in for the host's newer image view: an image by URL (fetched as TbImageView does) drawn with its config (a
 * placeholder, the image shown when the load fails, rounding, a scale type, circle), a border, and an icon by URL.
 */
public class TbImage extends TbImageView {
    /** The options of a load. */
    public static class Options {
        boolean circle;
        boolean autoRelease;

        public void setCircle(boolean circle) {
            this.circle = circle;
        }

        public void setAutoRelease(boolean autoRelease) {
            this.autoRelease = autoRelease;
        }
    }

    /** How the image is drawn; refresh() applies it. */
    public static class ImageConfig {
        private final Options options = new Options();
        Drawable placeholder;
        Drawable failureImage;
        int placeholderSize;
        RoundingParams roundingParams;
        ScalingUtils.ScaleType scaleType;

        public void setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
        }

        /** The image shown when a load fails. */
        public void setFailureImage(Drawable failureImage) {
            this.failureImage = failureImage;
        }

        /** The placeholder's size in px (a dimension the feed gives). */
        public void setPlaceholder(int size) {
            this.placeholderSize = size;
        }

        public void setRoundingParams(RoundingParams roundingParams) {
            this.roundingParams = roundingParams;
        }

        public void setScaleType(ScalingUtils.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        public Options getOptions() {
            return options;
        }
    }

    private final ImageConfig imageConfig = new ImageConfig();

    public TbImage(Context context) {
        super(context);
    }

    public TbImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActualImageResource(int id) {
        setImageResource(id);
    }

    public ImageConfig getImageConfig() {
        return imageConfig;
    }

    public void startLoad(String url) {
        startLoad(url, 10, false);
    }

    @Override
    protected void onLoad(String url, Bitmap bitmap) {
        if (bitmap == null && imageConfig.failureImage != null) {
            setImageDrawable(imageConfig.failureImage);
        }
        super.onLoad(url, bitmap);
    }

    /** An icon by its URL, loaded as the image. */
    public void setIconUrl(String url) {
        startLoad(url);
    }

    public void setBorderColor(int color) {
        getImageConfig().roundingParams = rounding().setBorderColor(color);
    }

    public void setBorderWidth(int width) {
        getImageConfig().roundingParams = rounding().setBorderWidth(width);
    }

    public void setDrawBorder(boolean drawBorder) {
        refresh();
    }

    private RoundingParams rounding() {
        return imageConfig.roundingParams == null ? new RoundingParams() : imageConfig.roundingParams;
    }

    /** Applies the config: the placeholder while no image is there, the scale type, a circle or rounded corners. */
    public void refresh() {
        if (getDrawable() == null && imageConfig.placeholder != null) {
            setImageDrawable(imageConfig.placeholder);
        }
        if (imageConfig.scaleType != null) {
            setScaleType(imageConfig.scaleType.getImageViewScaleType());
        }
        float radius = imageConfig.roundingParams == null ? 0 : imageConfig.roundingParams.getCornersRadii()[0];
        boolean circle = imageConfig.getOptions().circle;
        setClipToOutline(circle || radius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (circle) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            }
        });
    }
}
