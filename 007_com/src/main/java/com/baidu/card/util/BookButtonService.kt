package com.baidu.card.util

import android.app.Activity
import com.baidu.tbadk.widget.bookedtoast.TopTipsToast
import com.baidu.tieba.HttpRequestBuilder
import com.baidu.tieba.R
import com.baidu.tieba.ResponseConverter
import com.baidu.tieba.game.IBookButtonService
import com.google.gson.Gson

/**
 * Books games on the app's server for the booking buttons; the host's fetcher hands it out as
 * [IBookButtonService]. A booking that succeeds is told to every button of the game by
 * [MapSubscribeCallback].
 */
class BookButtonService : IBookButtonService {

    object ParamKeys {
        @JvmStatic
        fun gameIdKey(): String = "game_id"
    }

    override fun book(activity: Activity?, params: Map<String, String>) {
        val builder = HttpRequestBuilder<Any>().setPath(BOOK_PATH).setConverter(JsonConverter())
        params.forEach { (key, value) -> builder.addParam(key, value) }
        builder.build().enqueue(MapSubscribeCallback(params))
    }

    override fun onAlreadyBooked(activity: Activity?) {
        activity?.let { TopTipsToast(it).show(it.getString(R.string.book_already)) }
    }

    /** The answer's JSON object as a map (gson's LinkedTreeMap), as the subscribe callbacks read it. */
    class JsonConverter : ResponseConverter<Any>() {
        override fun convert(data: ByteArray?, contentType: String?): Any? =
            data?.let { Gson().fromJson(String(it), Any::class.java) }
    }

    companion object {
        const val BOOK_PATH = "c/c/game/book"
    }
}
