package com.baidu.tieba.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.baidu.tbadk.widget.OnKeyboardStateListener;

/**
 * Stand-in for the host's root of a chat page: a column that tells its listener when the soft keyboard shows (-3:
 * the page shrinks by more than a tenth) or hides (-2: it grows back).
 */
public class KeyboardLayout extends LinearLayout {
    private OnKeyboardStateListener listener;

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null && oldh > 0 && Math.abs(h - oldh) > oldh / 10) {
            listener.onInputStateChanged(h < oldh ? -3 : -2);
        }
    }
}
