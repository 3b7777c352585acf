package com.baidu.tbadk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the host's clipped network image: a default image and scale type until the image comes, and
 * rounded corners.
 */
public class TbClipImageView extends TbImageView {
    public TbClipImageView(Context context) {
        super(context);
    }

    public TbClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultResource(int id) {
        if (getDrawable() == null) {
            setImageResource(id);
        }
    }

    public void setDefaultScaleType(ScaleType scaleType) {
        setScaleType(scaleType);
    }

    /** The rounded corners (bits; 15: all four), 8 px. */
    public void setConrers(int flags) {
        addCornerFlags(flags);
    }

    public void startLoad(String url) {
        startLoad(url, 10, false);
    }
}
