package com.baidu.tieba.feed.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.baidu.tbadk.widget.TbImageView;

/**
 * Stand-in for the feed's head image: an image by URL with an optional rounded corner, border and stroke.
 */
public class HeadImageView extends TbImageView {
    private final GradientDrawable frame = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;

    public HeadImageView(Context context) {
        super(context);
        setForeground(frame);
        frame.setColor(0);
    }

    public void bindData(String url) {
        if (url != null && !url.isEmpty()) {
            startLoad(url, 10, false);
        }
    }

    public void setCorner(boolean corner) {
        setDrawCorner(corner);
        addCornerFlags(corner ? 15 : 0);
    }

    public void setShowBorder(boolean show) {
        frame.setStroke(show ? Math.max(strokeWidth, 1) : 0, show ? 0xFFFFFFFF : strokeColor);
    }

    public void setDefaultId(int id) {
        if (id != 0 && getDrawable() == null) {
            setImageResource(id);
        }
    }

    public void setRadius(int radius) {
        frame.setCornerRadius(radius);
    }

    public void setImageViewSize(int size) {
        setMinimumHeight(size);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        frame.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        frame.setStroke(strokeWidth, strokeColor);
    }

    public void onChangeSkinType() {
        invalidate();
    }
}
