package com.baidu.tieba;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the host's base of a component of the thread page's reply bar: the bar adds each component's view
 * and tells it of icon updates, recycling, skin changes and the page's end.
 */
public abstract class ReplyBarBaseComponent {
    /** A component's place in the bar: its own width, the bar's height. */
    public static LinearLayout.LayoutParams defaultLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public abstract View createView(Context context);

    public void updateIcon() {
    }

    public void onRecycle() {
    }

    public void onChangeSkin() {
    }

    public void onDestroy() {
    }
}
