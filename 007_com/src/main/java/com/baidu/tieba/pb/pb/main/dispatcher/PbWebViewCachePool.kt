/*
 * Keeps WebViews alive across screens in a process-wide pool keyed by tid, each built on the
 * application context wrapped in a MutableContextWrapper. obtainWebView hands out the pooled view
 * for a key, or creates and stores one, detaching it from any previous parent first. acquire and
 * release keep a per-key holder count, and recycleExcept and recycleAll destroy only entries whose
 * count is zero. resetWebView swaps in a fresh view but carries over viewType, data and
 * viewHeight. Nothing synchronizes the two shared maps.
 */
package com.baidu.tieba.pb.pb.main.dispatcher

import android.content.MutableContextWrapper
import android.view.ViewGroup
import com.baidu.tbadk.TbSingleton
import com.baidu.tbadk.abtest.UbsABTestHelper
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.util.dp2H5Px
import com.baidu.tieba.CachedWebView
import com.baidu.tieba.PbWebViewFactoryHolder
import com.baidu.tieba.WebViewFactoryHolder
import com.baidu.tieba.browser.TbWebView
import com.baidu.tieba.common.parseObject

object PbWebViewCachePool {
    private val webViewPool = HashMap<String, CachedWebView>()
    // tid -> 持有者引用计数，计数不为 0 的 tid 不会被回收
    private val refCounts = LinkedHashMap<String, Int>()

    /**
     * Only rect.bottom, converted by dp2H5Px, becomes the entry's viewHeight; a missing rect or an
     * unknown key leaves every height unchanged.
     */
    fun setWebViewBuyBtnBottom(key:String,data:String){
        parseObject(data) {
            it.optJSONObject("rect")?.apply {
                val top = dp2H5Px(optDouble("top").toFloat()) //商品tab的位置
                val bottom = dp2H5Px(optDouble("bottom").toFloat()) //商品tab+浮层下边缘
                webViewPool[key]?.viewHeight = bottom
            }
        }
    }

    fun recycleAll() {
        // Iterates a list snapshot because destroyIfUnused removes entries from webViewPool, which
        // would otherwise break iteration of the live map.
        webViewPool.toList().forEach {
            val tid = it.first
            val cached = it.second
            // 有持有者引用的 tid 跳过回收，其余立即销毁
            destroyIfUnused(tid, cached)
        }
    }

    /**
     * A null or unknown tid yields 0.
     */
    fun getViewHeight(tid: String?): Float {
        if(tid != null) {
            if (webViewPool.containsKey(tid)) {
                return webViewPool[tid]?.viewHeight ?: 0F
            }
        }
        return 0F
    }

    /**
     * With forceNewWebView the new view is never put in the pool, so later lookups and recycling
     * never see it; every returned view has had recycle() called on it.
     */
    fun obtainWebView(key: String, forceNewWebView: Boolean = false): CachedWebView {
        var cachedWebView:CachedWebView
        if (forceNewWebView) {
            //新建一个webview 不从缓存池找
            val hangingContext = MutableContextWrapper(TbadkCoreApplication.getInst())
            val webView: TbWebView = TbWebView(hangingContext)
            cachedWebView = CachedWebView(key, webView)
        } else {
            if (hasWebView(key)) {
                // Present because hasWebView just returned true.
                cachedWebView = webViewPool[key]!!
                //别的类可能 持有了 连接池中的 retainWebView
                detachView(cachedWebView.getRetainWebView())
            } else {
                val hangingContext = MutableContextWrapper(TbadkCoreApplication.getInst())
                val useCommonWebView: Boolean = UbsABTestHelper.isPbCommonWebViewTest()
                val newWebView: TbWebView
                if (useCommonWebView) {
                    val url: String = TbSingleton.getPbWebViewUrl()
                    newWebView = PbWebViewFactoryHolder.factory.createWebView(hangingContext, url)
                } else {
                    newWebView =
                        WebViewFactoryHolder.instance.newBuilder(hangingContext).build()
                }
                cachedWebView = CachedWebView(key, newWebView)
                webViewPool.put(key, cachedWebView )
            }
        }
        cachedWebView.recycle()
        return cachedWebView
    }

    fun getViewType(key: String): Int {
        // Unknown keys report view type 0.
        return if(!webViewPool.containsKey(key)) 0 else webViewPool[key]!!.viewType
    }

    // 该 tid 的 WebView 正在被持有，recycleExcept/recycleAll 会跳过这些 tid 不回收
    // 用计数支持多个持有者
    fun isLocked(key: String): Boolean = refCounts.containsKey(key)

    fun hasWebView(key: String): Boolean {
        return webViewPool.containsKey(key)
    }

    fun isReady(tid: String?): Boolean {
        return webViewPool[tid]?.isReady() ?: false
    }

    fun release(key: String) {
        // A key with no count is treated as 1, so an unmatched release just leaves no entry; for
        // example, count 2 becomes 1 and count 1 removes the key, so counts never go negative.
        val count = refCounts[key] ?: 1
        val next = count - 1
        if (next > 0) refCounts[key] = next else refCounts.remove(key)
    }

    fun acquire(key: String) {
        refCounts[key] = (refCounts[key] ?: 0) + 1
    }

    fun recycleExcept(tid: String?) {
        // filterKeys builds a new map, so removals during the loop are harmless; a null tid
        // matches no key, so every entry is checked.
        val toDestroy = webViewPool.filterKeys { it != tid }
        toDestroy.toList().forEach {
            val destroyTid = it.first
            val cached = it.second
            destroyIfUnused(destroyTid, cached)
        }
    }

    // 单个 tid 的"无持有者则销毁"判定，复用于 recycleExcept/recycleAll。
    // 有持有者引用的 tid 跳过回收，无人持有立即销毁并移出缓存池。
    private fun destroyIfUnused(tid: String, cached: CachedWebView) {
        // setActive must run before webViewPool.remove because it looks the entry up in the pool;
        // detaching comes before onDestroy.
        if ((refCounts[tid] ?: 0) == 0) {
            val webView = cached.getRetainWebView()
            detachView(webView)
            setActive(tid, false)
            webView.onDestroy()
            cached.destroy()
            webViewPool.remove(tid)
        }
    }

    // 销毁该 key 当前的 WebView，并用新建的 WebView 替换，保留原有的类型、数据和高度
    fun resetWebView(key: String) {
        // Unknown keys are ignored; put overwrites the destroyed entry under the same key.
        val cached = webViewPool[key] ?: return
        val webView = cached.getRetainWebView()
        detachView(webView)
        webView.onDestroy()
        cached.destroy()
        val hangingContext = MutableContextWrapper(TbadkCoreApplication.getInst())
        val newWebView: TbWebView
        if (UbsABTestHelper.isPbCommonWebViewTest()) {
            val url: String = TbSingleton.getPbWebViewUrl()
            newWebView = PbWebViewFactoryHolder.factory.createWebView(hangingContext, url)
        } else {
            newWebView =
                WebViewFactoryHolder.instance.newBuilder(hangingContext).build()
        }
        webViewPool.put(key, CachedWebView(key, newWebView, cached.viewType, cached.data, cached.viewHeight))
    }

    /**
     * Even when the key is absent, every other unheld entry is still destroyed.
     */
    fun setViewType(key:String,viewType : Int){
        val cached = webViewPool[key]
        if( cached != null){
            cached.viewType = viewType
        }
        //回收非目标tid
        recycleExcept(key)
    }
    fun updateData(tid:String,data : String){
        // Writes only when the value differs; an unknown tid changes nothing.
        if(webViewPool[tid]?.data != data) {
            webViewPool[tid]?.data = data
        }
    }

    /**
     * Besides removing the view from its parent, the wrapper is pointed back at the application
     * context so the view stops referencing the screen it was shown in.
     */
    private fun detachView(webView: TbWebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        (webView.context as? MutableContextWrapper)?.baseContext = TbadkCoreApplication.getInst()
    }

    /**
     * 通知WebView内容激活状态
     */
    private fun setActive(tid: String, active: Boolean) {
        // Unknown tids are ignored.
        val cached = webViewPool[tid]
        if (cached != null) {
            cached.setActive(active)
        }
    }
}
