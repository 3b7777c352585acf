package com.baidu.tbadk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's view pager: touch listeners added to it see every touch before the pager handles it.
 */
public class CustomViewPager extends ViewPager {
    private final List<View.OnTouchListener> touchListeners = new ArrayList<>();

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTouchListener(View.OnTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeTouchListener(View.OnTouchListener listener) {
        touchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (View.OnTouchListener l : new ArrayList<>(touchListeners)) {
            l.onTouch(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
