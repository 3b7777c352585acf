package com.baidu.tieba

import com.google.gson.Gson
import org.json.JSONObject
import tbclient.PbPage.DataRes

/**
 * Stand-in for the host's network layer: an interceptor of a request (it may change it before it goes, and its
 * response once it comes; a null response means there is none to hand on).
 */
abstract class NetInterceptor<T> {
    open fun shouldPreload(): Boolean = false
    open fun preRequest(request: NetRequest<T>): NetRequest<T> = request
    open fun transformResponse(response: NetResponse<T>?): NetResponse<T>? = response
}

/** A request of the network layer. */
open class NetRequest<T>

/** A request of the app's protocol: its message with its parameters. */
class TbNetRequest<T>(private val message: Message) : NetRequest<T>() {
    fun message(): Message = message

    class Message(private val params: Map<String, Any?>) {
        fun params(): Map<String, Any?> = params
    }
}

/** A response: its data, which an interceptor may replace. */
class NetResponse<T>(var data: T?) {
    fun updateData(data: T) {
        this.data = data
    }
}

/**
 * Stand-in for the host's preload cache: pages' JSON kept by key (a thread's id), read back once available.
 */
object PreloadCacheManager {
    private val caches = HashMap<String, PreloadCache>()

    @JvmStatic
    fun put(key: String, json: JSONObject) {
        caches[key] = PreloadCache(json)
    }

    @JvmStatic
    fun getCache(key: String): PreloadCache? = caches[key]

    class PreloadCache(private val json: JSONObject?) {
        fun isAvailable(): Boolean = json != null

        suspend fun readJson(): JSONObject? = json
    }
}

/**
 * Stand-in for the host's parser of a thread page's JSON into its protocol message: its keys into the builder's
 * fields of the same names, by gson (as DataExt maps others), built with defaults.
 */
object PbDataResParser {
    @JvmStatic
    fun parse(json: JSONObject): DataRes = Gson().fromJson(json.toString(), DataRes.Builder::class.java).build(true)
}
