package com.baidu.tieba.forum.view;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the host's view of the forum page's tab of pictures.
 */
public class FrsPicTabView extends FrameLayout {
    public FrsPicTabView(Activity activity) {
        super(activity);
    }
}
