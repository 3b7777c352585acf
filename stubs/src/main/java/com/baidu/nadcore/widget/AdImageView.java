package com.baidu.nadcore.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.tbadk.widget.TbImageView;

/**
 * Stand-in for the ad SDK's image view: an image by URL (fetched as the host's TbImageView does) with rounded
 * corners (the first radius for all four).
 */
public class AdImageView extends TbImageView {
    public AdImageView(Context context) {
        super(context);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayImage(String url) {
        startLoad(url, 10, false);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setClipToOutline(topLeft > 0);
    }
}
