/*
 * Handles the web page's "frsPageNa.adLocation" message by parsing its JSON payload, scaling the
 * ad's position and size by the web view's zoom, and dispatching them as an AdLocationEvent
 * through EventCenter. The handler is exposed through keyListeners.
 */
package com.baidu.tieba.forum.hybrid.biz

import com.baidu.adp.log.DefaultLog
import com.baidu.tbadk.TbPageContext
import com.baidu.tbadk.core.BaseFragmentActivity
import com.baidu.tieba.AdLocationEvent
import com.baidu.tieba.EventCenter
import com.baidu.tieba.ListenerProvider
import com.baidu.tieba.browser.TbWebView
import com.baidu.tieba.common.parseJsonObject
import com.baidu.tieba.forum.hybrid.manager.BizBase
import com.baidu.tieba.forum.hybrid.manager.WrapListener

class AdVideoLocationBiz(pageContext: TbPageContext<BaseFragmentActivity>, webView: TbWebView) :
    BizBase(pageContext, webView), ListenerProvider {

    private fun onFrsAdVideoLocation(data: String) {
        DefaultLog.getInstance().i("advideo", "frsPageNa.adLocation数据=$data")
        data.parseJsonObject { jsonObject ->
            // Page coordinates are scaled by the web view's current zoom
            val scale = webView.innerWebView?.scale ?: 1.0f
            // Missing keys default to 0.0. With x=10 and a scale of 2.5, the dispatched x is 25.0.
            // If the inner view is null, the scale is 1.0 and the values pass through unchanged.
            val x = jsonObject.optDouble("x", 0.0)
            val y = jsonObject.optDouble("y", 0.0)
            val width = jsonObject.optDouble("width", 0.0)
            val height = jsonObject.optDouble("height", 0.0)
            // This field is not scaled. It is forwarded as given.
            val activityHead = jsonObject.optString("activityHead")
            EventCenter.getDispatcher().dispatch(
                AdLocationEvent(
                    AdLocationEvent.AdLocationInfo(
                        x * scale,
                        y * scale,
                        width * scale, height * scale, activityHead)
                )
            )
        }

    }

    /**
     * The getter builds a new array on each access. That array pairs the message key with its
     * handler.
     */
    override val keyListeners: Array<WrapListener>
        get() = arrayOf(
            listenerHub("frsPageNa.adLocation", this::onFrsAdVideoLocation)
        )

    override fun onDestroy() {
    }
}
