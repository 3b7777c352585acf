package com.baidu.tieba

import com.baidu.tieba.pool.CommonKVPool

/**
 * Stand-in for the host's interface of the ad cache: pools of ads per ad location.
 */
interface DspAdCache {
    fun getAd(location: String, id: String): DspAd?
    fun putAd(location: String, ad: DspAd)
    fun checkNeedClean(channel: String, location: String, callback: Function0<Unit>)
    fun removeAds(location: String, ids: List<String>)
    fun putAds(location: String, ads: List<DspAd>)
    fun getOrCreatePool(location: String, maxSize: Int = 20): CommonKVPool<String, DspAd>
    fun takeAds(location: String, ids: List<String>): List<DspAd>
    fun getAvailableAds(location: String, count: Int, threshold: Int): List<DspAd>
    fun getAdCount(location: String): Int
    fun getAllAds(location: String): List<DspAd>
}
