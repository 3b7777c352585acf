/*
 * Handles a subscription response for a request described by a parameter map. It reads the game id
 * from that map and announces a booked state through the event bus and EventDispatcher. It updates
 * no data object and shows no toast.
 */
package com.baidu.card.util

import com.baidu.adp.lib.util.BdLog
import com.baidu.tbadk.core.view.bookbutton.BookButtonEvent
import com.baidu.tieba.HttpCallback
import com.baidu.tieba.HttpRequest
import com.baidu.tieba.HttpResponse
import com.baidu.tieba.EventDispatcher
import com.baidu.tieba.core.eventbus.EventBusWrapper
import org.json.JSONObject

class MapSubscribeCallback(private val map: Map<String, Any>) : HttpCallback<Any> {
    override fun onResponse(request: HttpRequest<Any>, response: HttpResponse<Any>) {
        val gameId = map[BookButtonService.ParamKeys.gameIdKey()]
        // Without a game id in the map, nothing is posted.
        if (gameId != null) {
            EventBusWrapper.getDefault().post(BookButtonEvent(gameId.toString(), true))
            try {
                val data = JSONObject().apply {
                    put("game_id", gameId.toString())
                    // This is always 1, because the call is taken to mean the subscription
                    // succeeded.
                    put("state", 1)
                }
                EventDispatcher.getInstance().dispatch("feed.jointGameSubscribeState", data)
            } catch (e: Exception) {
                BdLog.e(e)
            }
        }
    }

    /**
     * Failures are ignored, so no event is sent.
     */
    override fun onFailure(request: HttpRequest<Any>, t: Throwable) {
    }
}
