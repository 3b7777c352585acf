package com.baidu.tieba;

import android.webkit.WebView;

/**
 * Stand-in for the host's helper that tells a web page of the app's notices: it lets the page go.
 */
public class H5NotifyHelper {
    private WebView webView;

    public H5NotifyHelper(WebView webView) {
        this.webView = webView;
    }

    public void destroy() {
        webView = null;
    }
}
