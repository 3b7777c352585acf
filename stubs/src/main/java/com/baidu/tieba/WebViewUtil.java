package com.baidu.tieba;

/**
 * Stand-in for the host's web view helper: a web view row takes the thread page's web data.
 */
public final class WebViewUtil {
    private WebViewUtil() {
    }

    public static void applyWebviewData(PbWebViewData data, WebViewItem item) {
        item.data = data.data;
    }
}
