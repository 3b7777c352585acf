/*
 * Writes the ad cache's debug lines to Android's log at debug level through one shared instance.
 */
package com.baidu.tieba.dsp

import android.util.Log

/**
 * The ad cache's debug log.
 */
class DspAdLog private constructor() {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val INSTANCE = DspAdLog()

        @JvmStatic
        fun getInstance(): DspAdLog = INSTANCE
    }
}
