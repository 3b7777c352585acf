/*
 * Reports whether the push optimization experiment sid exists, checked lazily once and then
 * cached.
 */
package com.baidu.tieba.yunpush.helper

import com.baidu.tbadk.abtest.UbsABTestHelper

private val pushOptTest: Boolean by lazy {
    UbsABTestHelper.isExistSid("12.89_push_opt_a")
}

public fun isPushOptTest(): Boolean {
    return pushOptTest
}

public fun isPushOpt(): Boolean {
    return isPushOptTest();
}
