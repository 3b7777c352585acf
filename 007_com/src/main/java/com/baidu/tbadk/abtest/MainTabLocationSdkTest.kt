/*
 * Reads whether the delayed location SDK init experiment is on, resolving it from UBS sids and
 * caching 0 or 1 in ABTestStaticData.
 */
package com.baidu.tbadk.abtest

/**
 * 地理位置sdk延迟初始化测试
 */
object MainTabLocationSdkTest {
    const val KEY_DELAY_LOCATION_SDK_TEST = "12_74_delay_location_sdk_test"

    /**
     * 缓存值为 -1 时根据实验分组写入：对照组为 0，实验组为 1
     */
    val isDelayInitSdkTest: Boolean
        get() {
            if (ABTestStaticData.isMainTabDelayInitSdkTest() == -1) {
                // The _origin sid is checked first, so a user holding both sids gets the control
                // value 0.
                if (UbsABTestHelper.isExistSid(KEY_DELAY_LOCATION_SDK_TEST + "_origin")) {
                    ABTestStaticData.setMainTabDelayInitSdkTest(0)
                } else {
                    ABTestStaticData.setMainTabDelayInitSdkTest(if (UbsABTestHelper.isExistSid(
                            KEY_DELAY_LOCATION_SDK_TEST)) {
                    1
                } else {
                    0
                })
                }
            }
            return ABTestStaticData.isMainTabDelayInitSdkTest() == 1
        }
}
