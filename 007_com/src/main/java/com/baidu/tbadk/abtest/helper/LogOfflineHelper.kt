/*
 * Checks the new-log offline sid once, on first read, and keeps that result.
 */
package com.baidu.tbadk.abtest.helper

import com.baidu.tbadk.abtest.UbsABTestHelper

const val KEY_NEW_LOG_OFFLINE = "12.76_newlog_offline_a"

val isNewLogOffline: Boolean by lazy {
    UbsABTestHelper.isExistSid(KEY_NEW_LOG_OFFLINE)
}
