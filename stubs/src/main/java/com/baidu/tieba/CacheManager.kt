package com.baidu.tieba

import com.baidu.tbadk.core.sharedPref.SharedPrefHelper

/**
 * Stand-in for the host's small key-value cache: kept in the app's settings store; null removes.
 */
object CacheManager {
    @JvmStatic
    fun get(key: String, callback: (String?) -> Unit) {
        callback(SharedPrefHelper.getInstance().getString("cache_$key", null))
    }

    @JvmStatic
    fun put(key: String, value: String?) {
        SharedPrefHelper.getInstance().putString("cache_$key", value)
    }
}
