package com.baidu.tbadk;

import android.app.Activity;
import android.content.res.Resources;

import com.baidu.adp.base.PageContext;

/**
 * Stand-in for the host's page context: the page's activity.
 */
public class TbPageContext<T> implements PageContext<T> {
    private final Activity activity;

    public TbPageContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getPageActivity() {
        return activity;
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public String getString(int id) {
        return activity.getString(id);
    }
}
