package com.baidu.tieba.forum.hybrid.manager

import com.baidu.tbadk.TbPageContext
import com.baidu.tieba.browser.TbWebView

/**
 * Stand-in for the host's base of a forum page's web bridge piece: its page, its web view, and the listeners it
 * gives the bridge by key.
 */
open class BizBase(val pageContext: TbPageContext<*>, val webView: TbWebView) {
    fun listenerHub(key: String, handler: (String) -> Unit): WrapListener = WrapListener(key, handler)
}

/** Stand-in for the host's bridge listener: the message key and what takes its data. */
class WrapListener(val key: String, val handler: (String) -> Unit)
