/*
 * Checks once, on first use, whether the experiment sid is present, then returns that cached flag
 * to Kotlin and Java callers.
 */
package com.baidu.tieba

import com.baidu.tbadk.abtest.UbsABTestHelper

/**
 * 我的tab AB实验判断
 */

object NewPersonPageHelper {

    private val bitNewPersonTest by lazy { UbsABTestHelper.isExistSid("12_64_my_tab_new") }

    fun isBitNewPersonTest() = bitNewPersonTest

    @JvmStatic
    fun isNewPersonTest() = isBitNewPersonTest()


}
