package com.baidu.adp.lib.guide;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's guide: a cover over the window, dark by the builder's alpha, with each part's view
 * under the target's right edge (moved by its offsets); a touch closes it.
 */
public class Guide {
    private final GuideBuilder builder;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** The stand-in always places by the target's place in the window: nothing to set. */
    public void setShouldCheckLocInWindow(boolean check) {
    }

    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        cover.setOnClickListener(v -> decor.removeView(cover));
        int[] at = new int[2];
        builder.target.getLocationInWindow(at);
        for (GuideComponent component : builder.components) {
            View view = component.getView(LayoutInflater.from(activity));
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.max(0, at[0] + builder.target.getWidth() - view.getMeasuredWidth() + component.getXOffset());
            params.topMargin = Math.max(0, at[1] + builder.target.getHeight() + component.getYOffset());
            cover.addView(view, params);
        }
        decor.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
