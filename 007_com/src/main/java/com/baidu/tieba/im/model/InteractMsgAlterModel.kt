/*
 * Fetches pending interaction messages from the server and, if a set of display guards pass, hands
 * a toast task for the current activity to TaskScheduler. Requests start from three listeners
 * registered once on the shared singleton: a splash-close custom message, a hot-splash-ready event
 * and an account change. The first two share canRequest, so a false flag swallows one of their
 * triggers and resets itself. Every request goes through request(), whose converter keeps only the
 * response's "data" object before the callback applies its guards.
 */
package com.baidu.tieba.im.model

import android.app.Activity
import com.baidu.adp.framework.MessageManager
import com.baidu.adp.framework.listener.CustomMessageListener
import com.baidu.adp.framework.message.CustomResponsedMessage
import com.baidu.adp.log.DefaultLog
import com.baidu.tbadk.TbConfig
import com.baidu.tbadk.abtest.UbsABTestHelper
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.account.event.RealAccountChangeEvent
import com.baidu.tbadk.core.atomData.MainTabActivityConfig
import com.baidu.tieba.EventSubscriber
import com.baidu.tieba.HttpCallback
import com.baidu.tieba.HttpRequest
import com.baidu.tieba.HttpRequestBuilder
import com.baidu.tieba.HttpResponse
import com.baidu.tieba.InteractMsgData
import com.baidu.tieba.ResponseConverter
import com.baidu.tieba.TaskScheduler
import com.baidu.tieba.core.eventbus.EventBusWrapper
import com.baidu.tieba.download.HotSpalshReadyEvent
import com.baidu.tieba.im.view.InteractMsgToast
import com.baidu.tieba.im.view.InteractMsgToastTask
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class InteractMsgAlterModel {

    // 是否可以请求
    var canRequest = true

    // 启动页主动关闭监听
    private val splashCloseListener = object : CustomMessageListener(2921736) {
        override fun onMessage(responsedMessage: CustomResponsedMessage<*>?) {
            if (responsedMessage == null) {
                return
            }
            // While canRequest is false, this trigger only resets it to true and sends nothing, so
            // a false flag cancels exactly one splash-driven request.
            if (!canRequest) {
                canRequest = true
                return
            }

            request(needGetAll = 1)
        }
    }

    // 热启动开屏广告准备好
    private val hotSplashReadyEvent = object : EventSubscriber<HotSpalshReadyEvent>(HotSpalshReadyEvent::class.java) {
        override fun onEvent(event: HotSpalshReadyEvent) {
            if (!canRequest) {
                canRequest = true
                return
            }
            request(needGetAll = 1)
        }
    }

    // 登陆账号变化监听
    private val accountChangeListener = object : EventSubscriber<RealAccountChangeEvent>(RealAccountChangeEvent::class.java) {
        override fun onEvent(event: RealAccountChangeEvent) {
            // Account changes ignore canRequest; an event with an empty account id sends nothing.
            if (event.getAccountId().isEmpty()) {
                return
            }
            request(needGetAll = 1)
        }
    }

    /**
     * Registration happens only when getInstance() first creates Holder.INSTANCE, so events raised
     * before that first call are not seen.
     */
    init {
        MessageManager.getInstance().registerListener(splashCloseListener)
        EventBusWrapper.getDefault().register(this, hotSplashReadyEvent)
        EventBusWrapper.getDefault().register(this, accountChangeListener)
    }

    // 当前页面是否不应该出现
    private fun isShieldActivity(activity: Activity): Boolean {
        val className = activity.javaClass.simpleName
        // Only the simple class name is compared, so a class with either name is shielded whatever
        // its package.
        return className == "WebWriteActivity" || className == "AlbumFloatActivity"
    }

    /**
     * @param needGetAll 获取所有消息标识
     * @param url url链接
     * @param msgKey 消息key
     */
    @JvmOverloads
    fun request(needGetAll: Int = 0, url: String = "", msgKey: String = "") {
        // With the setting off, nothing is sent and no callback runs.
        if (!InteractMsgToast.Setting.isEnabled()) {
            return
        }

        val req = HttpRequestBuilder<JSONObject>()
        req.setHost(TbConfig.SERVER_ADDRESS)
        req.setNeedCommonParams(true)
        req.setPath(URL)
        req.setSignType(2)
        req.setAddBaiduIdCookie(UbsABTestHelper.isAddBaidIdCookie())
        // The listeners send 1 to ask for all messages; a direct request() call with defaults
        // sends 0.
        req.addParam("need_get_all", needGetAll)
        // An empty msgKey leaves msg_key out of the request rather than sending it blank.
        if (msgKey.isNotEmpty()) {
            req.addParam("msg_key", msgKey)
        }
        req.setEncryptType(2)

        // 外层协议适配，取出 data 字段
        req.setConverter(object : ResponseConverter<JSONObject>() {
            // Yields only the root's "data" object, so a body without an object there gives null.
            // Malformed JSON crashes debug builds but gives null in release.
            override fun convert(byteArray: ByteArray?, charset: String?): JSONObject? {
                if (byteArray == null || charset == null) {
                    return null
                }
                try {
                    val dataString = String(byteArray, Charset.forName(charset))
                    val rootJson = JSONObject(dataString)
                    return rootJson.optJSONObject("data")
                } catch (e: JSONException) {
                    if (TbadkCoreApplication.getInst().isDebugMode) {
                        throw RuntimeException(e)
                    }
                    return null
                }
            }
        })

        req.build().enqueue(object : HttpCallback<JSONObject> {
            override fun onFailure(request: HttpRequest<JSONObject>, e: Throwable) {
                DefaultLog.getInstance().e(TAG, "数据请求失败,error : $e")
            }

            override fun onResponse(request: HttpRequest<JSONObject>, response: HttpResponse<JSONObject>) {
                // A null parse result or a missing current activity ends the callback without
                // showing anything.
                val data = InteractMsgData.parse(response.body()) ?: return
                val curActivity = TbadkCoreApplication.getInst().curGlobalActivity ?: return

                // The guards run in order (silent, shielded page, toast already showing, splash on
                // screen); the first one that matches drops this message and nothing retries it.
                if (data.isSilent()) {
                    return
                }

                // 特定页面隐藏
                if (isShieldActivity(curActivity)) {
                    return
                }

                // 提示已显示
                if (InteractMsgToast.isShowing()) {
                    return
                }

                // 开屏展示时不弹出弹窗
                if (MainTabActivityConfig.IS_MAIN_TAB_SPLASH_SHOW) {
                    return
                }

                // The toast is shown by the scheduled task, not here.
                TaskScheduler.submit(listOf(InteractMsgToastTask(curActivity, data)))
            }
        })
    }

    /**
     * Holder's object is initialized on first access, so every getInstance() call returns the same
     * model.
     */
    companion object {
        @JvmStatic
        fun getInstance(): InteractMsgAlterModel = Holder.INSTANCE

        /**
         * This path is appended to the TbConfig.SERVER_ADDRESS host for every request.
         */
        @JvmStatic
        val URL = "c/s/interactMsgAlter"
    }

    object Holder {
        val INSTANCE = InteractMsgAlterModel()
    }
}
