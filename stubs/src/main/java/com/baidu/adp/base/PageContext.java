package com.baidu.adp.base;

import android.app.Activity;

/**
 * Stand-in for the host framework's page context: the page's activity and its strings.
 */
public interface PageContext<T> {
    Activity getPageActivity();

    String getString(int id);
}
