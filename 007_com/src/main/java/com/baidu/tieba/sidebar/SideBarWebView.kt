package com.baidu.tieba.sidebar

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.tieba.browser.TbWebView

/**
 * The side bar's web part: the side bar's page in a web view, kept between openings by SideBarWebHolder.
 */
class SideBarWebView(context: Context) : FrameLayout(context) {
    val webView: TbWebView = TbWebView(context)

    init {
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Loads the page unless it is the one shown. */
    fun loadPage(url: String) {
        if (webView.pageUrl != url) {
            webView.loadUrl(url)
        }
    }

    fun onChangeSkinType() {
        webView.setWebViewSkinOverly(webView.pageUrl, 0)
    }
}
