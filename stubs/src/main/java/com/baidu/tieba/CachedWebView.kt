package com.baidu.tieba

import com.baidu.tieba.browser.TbWebView

/**
 * Stand-in for the host's pooled web view of a thread (by its key): the view, the kind of card it shows, its data,
 * its height, whether its page is ready and whether it is the active one.
 */
class CachedWebView @JvmOverloads constructor(
    val key: String,
    private val webView: TbWebView,
    var viewType: Int = 0,
    var data: String? = null,
    var viewHeight: Float = 0f,
) {
    var active = false
        private set
    private var ready = false

    fun getRetainWebView(): TbWebView = webView

    /** Taken again from the pool: its page counts as loaded once it has data. */
    fun recycle() {
        ready = !data.isNullOrEmpty()
    }

    fun destroy() {
        ready = false
        active = false
    }

    fun isReady(): Boolean = ready

    fun setActive(active: Boolean) {
        this.active = active
    }
}
