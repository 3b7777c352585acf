package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's portrait with a pendant frame: the portrait (headView) fills it; no pendant is fetched.
 */
public class HeadPendantView extends FrameLayout {
    protected HeadImageView headView;

    public HeadPendantView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public HeadPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadPendantView(Context context) {
        this(context, null, 0);
    }

    protected void init() {
        headView = new HeadImageView(getContext(), null);
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
