package com.baidu.nadcore.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.tbadk.widget.TbImageView;

/**
 * Stand-in for the ad SDK's image view: it loads the image of a link, with rounded corners.
 */
public class AdImageView extends TbImageView {
    private final float[] radii = new float[4];

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayImage(String url) {
        loadUrl(url);
    }

    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomLeft;
        radii[3] = bottomRight;
    }
}
