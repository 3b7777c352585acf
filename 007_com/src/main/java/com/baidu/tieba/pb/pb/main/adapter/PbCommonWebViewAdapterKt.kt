package com.baidu.tieba.pb.pb.main.adapter

import com.baidu.tbadk.abtest.UbsABTestHelper

/**
 * 是否走 PB 通用 webview 卡片方案。
 *
 * Experiment 命中条件：用户当前 sid 命中 [12.62_pb_common_webview_a]。
 */
fun isCommonWebViewForPb(): Boolean {
    return isCommonWebViewExperimentOn()
}

/**
 * 通用 webview 实验是否命中。
 */
fun isCommonWebViewExperimentOn(): Boolean = UbsABTestHelper.isExistSid("12.62_pb_common_webview_a")

/**
 * Evaluated once per process, so a sid change after the first read is not seen by the cached
 * function.
 */
private val commonWebViewLazy = lazy {
    isCommonWebViewForPb()
}

/**
 * 懒缓存版本：首次访问时读取并缓存 ABTest 结果，后续直接返回缓存值。
 */
fun isCommonWebViewForPbCached(): Boolean = commonWebViewLazy.value
