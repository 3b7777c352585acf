/*
 * Creates one TbLog tagged "splash" lazily and exposes it statically as SplashLog.log.
 */
package com.baidu.tieba.advert.sdk.util

import com.baidu.tieba.log.TbLog

class SplashLog private constructor() {

    private val log: TbLog = TbLog("splash")

    companion object {

        private val INSTANCE: SplashLog by lazy { SplashLog() }

        val log: TbLog
            @JvmStatic
            get() = INSTANCE.log
    }
}
