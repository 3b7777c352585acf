/*
 * Intercepts the PB page request: before sending, preRequest stores the "kz" request parameter as
 * cacheKey, and after the response arrives, transformResponse looks that key up in
 * PreloadCacheManager. If an available entry exists, its cached JSON "data" object is parsed and
 * swapped into the response. preRequest must run before transformResponse, since cacheKey is the
 * state they share.
 */
package com.baidu.tieba.pb.pb.main.model.interceptor

import com.baidu.tieba.NetInterceptor
import com.baidu.tieba.NetRequest
import com.baidu.tieba.NetResponse
import com.baidu.tieba.PbDataResParser
import com.baidu.tieba.PreloadCacheManager
import com.baidu.tieba.TbNetRequest
import com.baidu.tieba.pb.pb.main.utils.toDiffObj
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import tbclient.PbPage.DataRes

public class PbPreloadInterceptor : NetInterceptor<DataRes>() {
    public var cacheKey: String = ""

    public override fun shouldPreload(): Boolean {
        return true
    }

    public override fun preRequest(request: NetRequest<DataRes>): NetRequest<DataRes> {
        val netRequest = request as TbNetRequest<DataRes>
        parseCacheKey(netRequest)
        return netRequest;
    }

    // Replaces the response data with the preloaded cache entry for the current key, if one is available.
    public override fun transformResponse(response: NetResponse<DataRes>?): NetResponse<DataRes>? {
        var cache = PreloadCacheManager.getCache(cacheKey)
        // With no available cache entry the incoming response goes on as it came.
        if (cache?.isAvailable() != true) {
            return response
        }
        response ?: return null
        cache = PreloadCacheManager.getCache(cacheKey) ?: return response
        // runBlocking holds the calling thread until the cached JSON is read and parsed; if
        // readJson returns null, the response keeps its original data.
        runBlocking {
            val json = cache.readJson() ?: return@runBlocking
            val data = json.optJSONObject("data") ?: JSONObject()
            data.toDiffObj()
            response.updateData(PbDataResParser.parse(data))
        }
        return response;
    }

    public fun parseCacheKey(request: TbNetRequest<DataRes>): TbNetRequest<DataRes> {
        // A missing or non-String "kz" value leaves an empty key.
        cacheKey = request.message().params().get("kz") as? String ?: ""
        return request;
    }
}
