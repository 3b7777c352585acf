package com.baidu.tieba.browser;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the host's web view: a WebView that can be torn down when its page is done with.
 */
public class TbWebView extends WebView {
    private boolean destroyed;

    public TbWebView(Context context) {
        super(context);
    }

    public void onDestroy() {
        destroyed = true;
        destroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
