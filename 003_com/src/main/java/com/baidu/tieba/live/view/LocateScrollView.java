package com.baidu.tieba.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A scroll view that tells its listener when its size changes (the soft keyboard shows or hides) and scrolls a view
 * into sight.
 */
public class LocateScrollView extends ScrollView {
    public interface OnSizeChangeListener {
        void onScrollViewSizeChange(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangeListener listener;

    public LocateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onScrollViewSizeChange(w, h, oldw, oldh);
        }
    }

    /** Scrolls so that the view's bottom, and the margin under it, show at the bottom; a null view: to the top. */
    public void scrollToView(View view, int margin) {
        if (view == null) {
            post(() -> smoothScrollTo(0, 0));
            return;
        }
        post(() -> {
            int bottom = view.getBottom() + margin;
            for (View v = (View) view.getParent(); v != null && v != this; v = (View) v.getParent()) {
                bottom += v.getTop();
            }
            smoothScrollTo(0, Math.max(0, bottom - getHeight()));
        });
    }
}
