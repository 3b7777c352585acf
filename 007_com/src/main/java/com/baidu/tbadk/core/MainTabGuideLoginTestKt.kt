/*
 * Reports whether the login tip should show, from one A/B-test sid check that runs once and is
 * then cached.
 */
package com.baidu.tbadk.core

import com.baidu.tbadk.abtest.UbsABTestHelper

/**
 * The check runs on the first read only, and later reads reuse that result.
 */
private val showLoginTipLazy = lazy {
    UbsABTestHelper.isExistSid("12.83_show_login_tip")
}

val isShowLoginTip: Boolean
    get() = showLoginTipLazy.value

/**
 * 判断是否应该显示登录提示
 * @return true 表示显示提示，false 表示不显示
 */
val shouldShowLoginTip: Boolean
    get() = isShowLoginTip
