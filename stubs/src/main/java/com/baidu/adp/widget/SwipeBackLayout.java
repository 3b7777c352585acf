package com.baidu.adp.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's swipe-to-close frame of a screen: the side it closes to.
 */
public class SwipeBackLayout extends FrameLayout {
    private boolean swipeToLeft;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setSwipeToLeft(boolean swipeToLeft) {
        this.swipeToLeft = swipeToLeft;
    }
}
