package com.baidu.tieba

import android.content.Context
import com.baidu.tieba.browser.TbWebView

/**
 * Stand-in for the host's factory of the thread page's common web view: a web view that loads the page's URL.
 */
object PbWebViewFactoryHolder {
    @JvmField
    val factory = object : Factory {
        override fun createWebView(context: Context, url: String): TbWebView = TbWebView(context).also { it.loadUrl(url) }
    }

    interface Factory {
        fun createWebView(context: Context, url: String): TbWebView
    }
}

/**
 * Stand-in for the host's factory of web views: a builder of a plain one.
 */
class WebViewFactoryHolder private constructor() {
    fun newBuilder(context: Context) = Builder(context)

    class Builder(private val context: Context) {
        fun build(): TbWebView = TbWebView(context)
    }

    companion object {
        @JvmField
        val instance = WebViewFactoryHolder()
    }
}
