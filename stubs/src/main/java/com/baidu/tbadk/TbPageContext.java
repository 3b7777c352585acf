package com.baidu.tbadk;

import android.app.Activity;
import android.content.res.Resources;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.base.BdPageContext;
import com.baidu.adp.base.PageContext;

/**
 * Stand-in for the host's page context: the page's activity.
 */
public class TbPageContext<T> implements BdPageContext<T>, PageContext<T> {
    private final Activity activity;

    public TbPageContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getPageActivity() {
        return activity;
    }

    /** The page's id (its listeners and requests carry it), or null for a page of no host base screen. */
    @Override
    public BdUniqueId getUniqueId() {
        return activity instanceof BaseActivity ? ((BaseActivity<?>) activity).getUniqueId() : null;
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public String getString(int id) {
        return activity.getString(id);
    }
}
