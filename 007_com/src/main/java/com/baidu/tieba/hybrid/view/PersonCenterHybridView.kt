/*
 * Hosts a hybrid web page inside a person-center tab, with its navigation bar and the loading,
 * error and retry views of a PageStateController. bindViews must run first: it looks up the bar
 * and the WebView under rootView, then sets up both. loadUrl loads a URL held in the companion
 * object, so every instance uses the same one. The isLoaded flag gates restoreWebView:
 * markPageShown sets it, while showErrorView and the recover callback clear it. When the WebView
 * reports recovery, the callback either reveals the page or falls back to the error view with a
 * retry button.
 */
package com.baidu.tieba.hybrid.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.DownloadListener
import com.baidu.adp.BdUniqueId
import com.baidu.adp.framework.MessageManager
import com.baidu.adp.framework.message.CustomResponsedMessage
import com.baidu.adp.lib.util.BdNetTypeUtil
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.adp.lib.util.StringUtils
import com.baidu.adp.widget.SwipeBackLayout
import com.baidu.tbadk.TbPageContext
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.util.UtilHelper
import com.baidu.tbadk.core.view.NavigationBar
import com.baidu.tieba.R
import com.baidu.tieba.WebViewDelegate
import com.baidu.tieba.NavigationBarController
import com.baidu.tieba.PageStateController
import com.baidu.tieba.HybridConfigProvider
import com.baidu.tieba.HybridLogger
import com.baidu.tieba.TbWebChromeClient
import com.baidu.tieba.browser.TbWebView

/**
 * 个人中心 Tab 的 Hybrid WebView 管理组件
 */
class PersonCenterHybridView(
    private var rootView: View?,
    private var pageContext: TbPageContext<*>?,
    id: BdUniqueId,
    private var stateController: PageStateController?
) {
    /**
     * Created on the first getNavigationController call, using the page context held at that
     * moment.
     */
    private val navigationController = lazy { NavigationBarController(getPageContext()) }
    private var navBarHeight = 0
    /**
     * Routes clicks on the error view's retry button to the companion handler, bound to this
     * instance.
     */
    private var retryClickListener: View.OnClickListener = View.OnClickListener { onRetryClick(this, it) }
    private var webView: TbWebView? = null
    private var navigationBar: NavigationBar? = null
    private var isLoaded = false

    companion object {
        /**
         * Read once when the companion is initialized, so all instances load the same URL.
         */
        private var webViewUrl = HybridConfigProvider.getUrl()
        private val overlayColor = R.color.CAM_X0503

        private fun onWebViewError(view: PersonCenterHybridView) = view.showErrorView()

        private fun setPageShown(view: PersonCenterHybridView, isShown: Boolean) {
            view.isLoaded = isShown
        }

        /**
         * With no network it only shows a toast; otherwise restoreWebView, which repeats the
         * network check and also needs isLoaded to be false.
         */
        private fun onRetryClick(view: PersonCenterHybridView, clickedView: View) {
            if (!BdNetTypeUtil.isNetWorkAvailable()) {
                BdUtilHelper.showToast(view.pageContext?.pageActivity, R.string.neterror)
            } else {
                view.restoreWebView()
            }
        }

        private fun onNavBarLaidOut(view: PersonCenterHybridView) {
            // Runs only from the runnable posted on the bar in initNavigationBar, after layout, so
            // the height has been measured.
            view.navBarHeight = view.navigationBar!!.height
            // Publish the navigation bar height as a sticky message
            MessageManager.getInstance().registerStickyMode(2921749)
            MessageManager.getInstance().dispatchResponsedMessage(CustomResponsedMessage(2921749, view.navBarHeight))
        }
    }

    fun getPageContext(): TbPageContext<*>? = pageContext

    fun getWebView(): TbWebView? = webView

    fun getNavigationController(): NavigationBarController = navigationController.value

    /**
     * Binds the controller to the activity and the bar, then posts the height publication so it
     * runs after the next layout pass.
     */
    fun initNavigationBar() {
        getNavigationController().let {
            it.bind(pageContext?.pageActivity, navigationBar)
            it.setup()
            it.setListener(null)
            navigationBar?.post { onNavBarLaidOut(this) }
        }
    }

    fun bindViews() {
        rootView?.let { root ->
            navigationBar = root.findViewById(R.id.person_navigation_bar)
            webView = root.findViewById(R.id.person_hybrid_webview)
        }
        // Must follow the lookups. If rootView is null, both views stay null and the WebView setup
        // does nothing.
        initNavigationBar()
        initWebView()
    }

    fun reload() {
        loadUrl()
    }

    fun loadUrl() {
        webView?.loadUrl(webViewUrl)
        // Applies the overlay color for the same URL just loaded.
        webView?.setWebViewSkinOverly(webViewUrl, overlayColor)
        HybridLogger.log("loadUrl", webViewUrl)
    }

    /**
     * Marks the page as shown, which makes restoreWebView return early until the flag is cleared
     * again, and shows the loading view over the root.
     */
    fun markPageShown() {
        isLoaded = true
        rootView?.let {
            stateController?.showLoadingView(it)
        }
    }

    fun showErrorView() {
        // Does nothing without a root view. Otherwise it stops loading, hides the WebView and
        // clears isLoaded so a retry can restore.
        val root = rootView ?: return
        webView?.getController()?.stop()
        webView?.visibility = View.GONE
        isLoaded = false
        stateController?.hideLoadingView(root)
        TbadkCoreApplication.getInst().let { app ->
            stateController?.showNetRefreshView(root, app.getString(R.string.refresh_view_title_text), null, app.getString(R.string.refresh_view_button_text), false, retryClickListener)
        }
    }

    fun initWebView() {
        webView?.let { webView ->
            webView.setNeedDisAllowParentInterceptTouchEvent(false)
            webView.setDownloadListener(DownloadStartListener())
            webView.setWebChromeClient(TbWebChromeClient(pageContext))
            webView.visibility = View.VISIBLE
            webView.setInterceptParentCls(SwipeBackLayout::class.java)
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER)
            webView.addParam("webviewType", "tab")
            HybridLogger.log("initWebView", "初始化WebView")
            // Passes recovery results back to this view through the inner callback below.
            webView.setWebViewRecover(WebViewRecoverCallback(webView))
        }
    }

    fun restoreWebView() {
        HybridLogger.log("onWebbViewRestore: [enter] 白屏监控通知！！！")
        // Kotlin's `or` does not short-circuit, so all three checks run. Any true one, for example
        // isLoaded already set, aborts the restore.
        if (isLoaded or StringUtils.isNull(webViewUrl) or !BdNetTypeUtil.isNetWorkAvailable()) return
        webView?.visibility = View.GONE
        rootView?.let {
            stateController?.hideNetRefreshView(it)
        }
        // Sets isLoaded before reloading, so a repeated notification during this reload returns
        // early.
        markPageShown()
        webView?.delegate?.reload()
    }

    private inner class WebViewRecoverCallback(private val webViewOwner: TbWebView) : WebViewDelegate.WebViewRecoverListener {
        /**
         * Recovery clears isLoaded, makes the WebView visible again and removes both the loading
         * and refresh views.
         */
        override fun onWebViewRecovered() {
            PersonCenterHybridView.setPageShown(this@PersonCenterHybridView, false)
            val webView = getWebView()
            webView?.visibility = View.VISIBLE

            val stateController = getStateController()
            stateController?.let {
                this@PersonCenterHybridView.rootView?.let { root ->
                    it.hideLoadingView(root)
                    it.hideNetRefreshView(root)
                }
            }
        }

        override fun onRecoverError() {
            // A failed recovery shows the same error view with a retry button as a load error.
            PersonCenterHybridView.onWebViewError(this@PersonCenterHybridView)
        }

        /**
         * Never claims the back press.
         */
        override fun shouldInterceptBack(): Boolean {
            return false
        }
    }

    fun getStateController(): PageStateController? = stateController

    fun setNavigationAlpha(alpha: Int) {
        getNavigationController().setAlpha(alpha)
    }

    private inner class DownloadStartListener : DownloadListener {
        /**
         * Empty URLs are ignored. Otherwise the URL goes to a VIEW intent, started only when some
         * activity can handle it, so no unresolvable intent is launched.
         */
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            if (StringUtils.isNull(url)) return
            val uri = Uri.parse(url)
            val intent = Intent("android.intent.action.VIEW", uri)
            if (!UtilHelper.isHaveActivityCanHandleIntent(intent)) return
            getPageContext()?.pageActivity?.startActivity(intent)
        }
    }
}
