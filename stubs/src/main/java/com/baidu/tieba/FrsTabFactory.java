package com.baidu.tieba;

import android.app.Activity;

import com.baidu.tieba.forum.view.FrsPicTabView;
import com.baidu.tieba.forum.view.FrsTabView;

/**
 * Stand-in for the host's pre-cache of a forum page's tab views: preload makes one of each ahead, the next ask takes
 * it, later asks get new ones.
 */
public class FrsTabFactory {
    private FrsTabView tabView;
    private FrsPicTabView picTabView;

    public void preload(Activity activity) {
        tabView = new FrsTabView(activity);
        picTabView = new FrsPicTabView(activity);
    }

    public FrsTabView getTabView(Activity activity) {
        FrsTabView view = tabView != null ? tabView : new FrsTabView(activity);
        tabView = null;
        return view;
    }

    public FrsPicTabView getPicTabView(Activity activity) {
        FrsPicTabView view = picTabView != null ? picTabView : new FrsPicTabView(activity);
        picTabView = null;
        return view;
    }
}
