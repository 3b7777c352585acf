package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for the host's horizontal scroll view that tells a listener when its size changes (after the layout).
 */
public class HorizontalCustomScrollView extends HorizontalScrollView {
    public interface OnSizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    private OnSizeChangeListener sizeChangeListener;

    public HorizontalCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            // told once this layout pass has laid out the content, so that the listener can scroll within it
            post(() -> sizeChangeListener.onSizeChanged(w, h, oldw, oldh));
        }
    }
}
