package com.baidu.tieba;

import android.content.Context;

import com.baidu.tbadk.core.util.UrlManager;

/**
 * Stand-in for the host's navigation from feed cards: a URL or scheme opens as the host opens links.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void openUrl(Context context, String url) {
        UrlManager.getInstance().dealOneLink(url);
    }

    public static void openScheme(Context context, String scheme) {
        if (scheme != null && !scheme.isEmpty()) {
            UrlManager.getInstance().dealOneLink(scheme);
        }
    }
}
