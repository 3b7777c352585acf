package com.baidu.tieba;

import android.app.Activity;
import android.view.View;

import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.view.NavigationBar;

/**
 * Stand-in for the host's controller of a web tab's navigation bar: its back button and how opaque it is.
 */
public class NavigationBarController {
    private Activity activity;
    private NavigationBar bar;
    private View.OnClickListener listener;

    public NavigationBarController(TbPageContext<?> pageContext) {
    }

    public void bind(Activity activity, NavigationBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** The back button closes the screen unless a listener takes the click. */
    public void setup() {
        if (bar != null) {
            bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else if (activity != null) {
                    activity.finish();
                }
            });
        }
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** 0 (clear) to 255 (opaque). */
    public void setAlpha(int alpha) {
        if (bar != null) {
            bar.setAlpha(alpha / 255f);
        }
    }
}
