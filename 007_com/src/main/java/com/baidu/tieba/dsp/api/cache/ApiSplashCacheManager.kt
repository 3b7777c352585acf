/*
 * Stores the list of API splash entries as one JSON string under the cache key "api_splash_cache".
 * Reads are asynchronous through a CacheManager callback and can clear the entry. Every read
 * reports its time and entry count to UBC before handing the result to the caller.
 */
package com.baidu.tieba.dsp.api.cache

import com.baidu.tbadk.util.DataExt
import com.baidu.tieba.ApiSplashInfo
import com.baidu.tieba.CacheManager
import com.baidu.tieba.SplashCacheCallback
import com.baidu.tieba.common.safePut
import com.baidu.tieba.dsp.DspAdLog
import com.baidu.tieba.dsp.api.util.filterValid
import com.baidu.tieba.ubc.uploadUbcLog
import org.json.JSONObject

object ApiSplashCacheManager {
    fun getApiSplashCache(callback: SplashCacheCallback) {
        getApiSplashCacheInternal(false, callback)
    }
    
    fun getApiSplashCacheAndRemove(callback: SplashCacheCallback) {
        getApiSplashCacheInternal(true, callback)
    }

    fun getApiSplashCacheInternal(
        remove: Boolean, 
        callback: SplashCacheCallback
    ) {
        // Timing starts before the asynchronous get, so read_cache_time also includes the wait for
        // the callback.
        val startTime = System.currentTimeMillis()
        CacheManager.get("api_splash_cache") { cacheString ->
            runCatching {
                // The entry is cleared before parsing, so a take-once read consumes the cache even
                // when parsing then fails.
                if (remove) CacheManager.put("api_splash_cache", null)
                DspAdLog.getInstance().d("ApiSplashCacheManager", "getApiSplashCache: $cacheString")

                // Any exception in this block, including a parse error, becomes a null result. A
                // missing string also yields null, and only entries that pass filterValid are
                // kept.
                cacheString?.let { DataExt.toEntityList(it, ApiSplashInfo::class.java) }?.filterValid()
            }.getOrNull().run {
                val logJson = JSONObject().apply {
                    safePut(this, "read_cache_time", System.currentTimeMillis() - startTime)
                    // A null result is logged as 0 entries. The callback still receives null, not
                    // an empty list.
                    safePut(this, "read_cache_result", this@run?.size ?: 0)
                }.toString()
                uploadUbcLog("log.spalshApiCache", "splash", logJson)

                callback.onResult(this)
            }
        }
    }

    fun updateApiSplashCache(apiSplashInfos: List<ApiSplashInfo>) {
        runCatching {
            DataExt.toJson(apiSplashInfos)
        }.getOrNull().run {
            DspAdLog.getInstance().d("ApiSplashCacheManager", "updateApiSplashCache: $this")
            CacheManager.put("api_splash_cache", this)
        }
    }
}
