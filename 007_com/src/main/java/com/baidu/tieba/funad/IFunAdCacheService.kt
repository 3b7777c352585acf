/*
 * Declares an ad cache contract keyed by AdRequest values. Its companion resolves the
 * implementation through ServiceManager, so callers get it from getInstance rather than
 * constructing it.
 */
package com.baidu.tieba.funad

import androidx.annotation.Keep
import com.baidu.pyramid.runtime.service.ServiceManager
import com.baidu.pyramid.runtime.service.ServiceReference
import com.baidu.tieba.AdRequest
import com.baidu.tieba.FunAd

interface IFunAdCacheService {
    fun cacheAd(ad: AdRequest)
    fun getAd(ad: AdRequest): FunAd?
    fun removeAd(ad: AdRequest)
    fun queryAds(ad: AdRequest): List<FunAd>
    fun clearCache()
    fun log(msg: String)

    @Keep
    companion object {
        const val NAME = "IFunAdCacheService"

        // The group "Ad" together with NAME forms the reference that getInstance looks up.
        val SERVICE = ServiceReference("Ad", NAME)

        @JvmStatic
        fun getInstance(): IFunAdCacheService {
            return ServiceManager.getService(SERVICE)
        }

    }
}
