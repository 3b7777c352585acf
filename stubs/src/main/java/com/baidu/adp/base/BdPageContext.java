package com.baidu.adp.base;

import android.app.Activity;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's page context as its models see it: the page's activity and id.
 */
public interface BdPageContext<T> {
    Activity getPageActivity();

    BdUniqueId getUniqueId();
}
