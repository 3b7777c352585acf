package com.baidu.tieba;

import android.view.View;

/**
 * Stand-in for the host's view to show over the home page's tabs.
 */
public class ContentViewData {
    public View view;

    public ContentViewData(View view) {
        this.view = view;
    }
}
