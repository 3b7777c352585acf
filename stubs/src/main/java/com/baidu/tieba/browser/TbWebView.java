package com.baidu.tieba.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.tieba.WebViewDelegate;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host's web view: the app's parameters go on each page it loads; a page that fails tells the
 * recover listener (onRecoverError), and the next page that loads after it tells it recovered; it can be torn down
 * when its page is done with.
 */
public class TbWebView extends WebView {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final WebViewDelegate delegate = new WebViewDelegate(this);
    private WebViewDelegate.WebViewRecoverListener recoverListener;
    private boolean failed;
    private String url;
    private boolean destroyed;

    public TbWebView(Context context) {
        this(context, null);
    }

    public TbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                failed = true;
                if (recoverListener != null) {
                    recoverListener.onRecoverError();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (failed && recoverListener != null) {
                    failed = false;
                    recoverListener.onWebViewRecovered();
                }
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        this.url = url;
        StringBuilder full = new StringBuilder(url);
        for (Map.Entry<String, String> p : params.entrySet()) {
            full.append(full.indexOf("?") < 0 ? '?' : '&').append(p.getKey()).append('=').append(p.getValue());
        }
        super.loadUrl(full.toString());
    }

    public String getPageUrl() {
        return url;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    /** Night skins tint the page: the day skin only here. */
    public void setWebViewSkinOverly(String url, int colorId) {
    }

    public void setNeedDisAllowParentInterceptTouchEvent(boolean need) {
    }

    public void setInterceptParentCls(Class<?> cls) {
    }

    public void setWebViewRecover(WebViewDelegate.WebViewRecoverListener listener) {
        recoverListener = listener;
    }

    public WebViewDelegate getDelegate() {
        return delegate;
    }

    public WebView getInnerWebView() {
        return this;
    }

    public Controller getController() {
        return new Controller();
    }

    /** Stops the page loading. */
    public class Controller {
        public void stop() {
            stopLoading();
        }
    }

    public void onDestroy() {
        destroyed = true;
        destroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
