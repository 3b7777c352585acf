package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's portrait with its pendant (a frame around it): the portrait view (headView) inside; no
 * pendant is fetched.
 */
public class HeadPendantView extends FrameLayout {
    protected HeadImageView headView;

    public HeadPendantView(Context context) {
        this(context, null);
    }

    public HeadPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadPendantView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        headView = new HeadImageView(getContext());
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public HeadImageView getHeadView() {
        return headView;
    }

    /** The pendant's style: a margin for the frame around the portrait. */
    public void setHasPendantStyle() {
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        ((LayoutParams) headView.getLayoutParams()).setMargins(margin, margin, margin, margin);
    }
}
