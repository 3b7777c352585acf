package com.baidu.tbadk.browser;

import android.content.Context;

/**
 * Stand-in for the host's opener of a web page in the app (see TbWebViewActivity).
 */
public final class BrowserHelper {
    private BrowserHelper() {
    }

    public static void startWebActivity(Context context, String title, String url, boolean withCookie) {
        TbWebViewActivity.startActivity(context, url);
    }
}
