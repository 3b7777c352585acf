package com.baidu.tieba;

import com.baidu.tieba.browser.TbWebView;

/**
 * Stand-in for the host's helper of a web view: it loads the view's page again.
 */
public class WebViewDelegate {
    private final TbWebView webView;

    public WebViewDelegate(TbWebView webView) {
        this.webView = webView;
    }

    public void reload() {
        if (webView.getPageUrl() != null) {
            webView.loadUrl(webView.getPageUrl());
        }
    }

    /** Told when a page that failed loads again, or fails. */
    public interface WebViewRecoverListener {
        void onWebViewRecovered();

        void onRecoverError();

        boolean shouldInterceptBack();
    }
}
