/*
 * Handles a successful game subscription response by marking the game data as booked and
 * announcing the new state twice: as a BookButtonEvent on the event bus and as a JSON payload sent
 * through EventDispatcher. It then shows the data's booked toast on the given activity, but only
 * when the response body is a map with no "toast" entry. Failures are ignored.
 */
package com.baidu.card.util

import android.app.Activity
import com.baidu.adp.lib.util.BdLog
import com.baidu.tbadk.core.view.bookbutton.BookButtonEvent
import com.baidu.tbadk.widget.bookedtoast.TopTipsToast
import com.baidu.tieba.HttpCallback
import com.baidu.tieba.HttpRequest
import com.baidu.tieba.HttpResponse
import com.baidu.tieba.EventDispatcher
import com.baidu.tieba.card.data.GameExtData
import com.baidu.tieba.core.eventbus.EventBusWrapper
import com.google.gson.internal.LinkedTreeMap
import org.json.JSONObject

/**
 * 联运订阅成功回调
 */
class JointGameSubscribeCallback(
    private val data: GameExtData,
    private val activity: Activity?,
) : HttpCallback<Any> {
    override fun onResponse(request: HttpRequest<Any>, response: HttpResponse<Any>) {
        // This must run first, because the event and the "state" field below both read isBooked().
        data.setBooked(true)
        EventBusWrapper.getDefault().post(BookButtonEvent(data.getGameId(), data.isBooked()))
        try {
            val eventData = JSONObject().apply {
                put("game_id", data.getGameId())
                // This gives 1 here, since booked was just set to true.
                put("state", if (data.isBooked()) 1 else 2)
            }
            EventDispatcher.getInstance().dispatch("feed.jointGameSubscribeState", eventData)
        } catch (e: Exception) {
            BdLog.e(e)
        }
        val responseData = response.body()
        // Any other body type, null included, skips the toast.
        if (responseData is LinkedTreeMap<*, *>) {
            var act: Activity? = activity
            if (act != null) {
                // The local toast is shown only when the response carries no toast of its own
                if (responseData["toast"] != null) {
                    act = null
                }
                if (act != null) {
                    TopTipsToast(act).show(data.bookedToast())
                }
            }
        }
    }

    /**
     * The booked state stays unchanged when the request fails.
     */
    override fun onFailure(request: HttpRequest<Any>, t: Throwable) {
    }
}
