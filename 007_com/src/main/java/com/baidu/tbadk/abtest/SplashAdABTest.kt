/*
 * Exposes three splash-ad experiment switches. Each is true only when its own sid is present and
 * the shared "12.81.5_ad_optimize_test_origin" sid is absent. Each value is computed once, when
 * the object is first accessed, so later sid changes are not seen.
 */
package com.baidu.tbadk.abtest

object SplashAdABTest {
    const val API_SPLASH_AD_PRE_LOAD = "12.81.5_api_splash_ad_pre_load"
    const val DSP_SPLASH_AD_PRE_LOAD = "12.81.5_dsp_splash_ad_pre_load_new"
    // 开屏广告策略优化 12.81.5_ad_optimize_test
    const val SPLASH_STRATEGY_OPTIMIZE = "12.81.5_splash_strategy_optimize"

    val isAPISplashAdPreLoad: Boolean =
        UbsABTestHelper.isExistSid(API_SPLASH_AD_PRE_LOAD) &&
            !UbsABTestHelper.isExistSid("12.81.5_ad_optimize_test_origin")

    val isDSPSplashAdPreLoad: Boolean =
        UbsABTestHelper.isExistSid(DSP_SPLASH_AD_PRE_LOAD) &&
            !UbsABTestHelper.isExistSid("12.81.5_ad_optimize_test_origin")

    /**
     * 是否是实验组
     */
    val isSplashStrategyOptimize: Boolean =
        UbsABTestHelper.isExistSid(SPLASH_STRATEGY_OPTIMIZE) &&
            !UbsABTestHelper.isExistSid("12.81.5_ad_optimize_test_origin")
}
