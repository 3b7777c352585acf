package com.baidu.tieba.forum.view;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's view of the forum page's tab of threads.
 */
public class FrsTabView extends FrameLayout {
    public FrsTabView(Activity activity) {
        super(activity);
    }
}
