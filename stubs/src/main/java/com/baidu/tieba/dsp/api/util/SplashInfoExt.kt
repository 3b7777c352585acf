/** Stand-in for the host's splash-ad helpers. */
package com.baidu.tieba.dsp.api.util

import com.baidu.tieba.ApiSplashInfo

/** The splash ads whose time has not ended. */
fun List<ApiSplashInfo>.filterValid(): List<ApiSplashInfo> = filter { it.endTime > System.currentTimeMillis() }
