package com.baidu.tieba.dsp

/**
 * The ad cache's cleaning strategy per ad location and channel, as the server's config sets it; none set means
 * no cleaning.
 */
class DspAdCacheStratgyHelper private constructor() {
    private val strategies = HashMap<String, Strategy>()

    fun getStrategy(location: String, channel: String): Strategy = synchronized(strategies) {
        strategies["$location/$channel"] ?: Strategy(false, 0L)
    }

    fun setStrategy(location: String, channel: String, strategy: Strategy) {
        synchronized(strategies) { strategies["$location/$channel"] = strategy }
    }

    /** Whether the pool is cleaned, and every how many ms. */
    class Strategy(private val enabled: Boolean, private val interval: Long) {
        fun isEnabled(): Boolean = enabled

        fun cleanInterval(): Long = interval
    }

    companion object {
        private val INSTANCE = DspAdCacheStratgyHelper()

        @JvmStatic
        fun getInstance(): DspAdCacheStratgyHelper = INSTANCE
    }
}
