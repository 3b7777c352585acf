/*
 * Reads an AB test sid to decide whether PB start optimization runs, with a cached variant that
 * keeps the first answer for the process. It also maps source codes to report names and checks
 * whether a PbModel qualifies.
 */
package com.baidu.tieba.pb.pb.main.dispatcher

import com.baidu.tbadk.abtest.UbsABTestHelper
import com.baidu.tieba.pb.pb.main.PbModel

/**
 * PB 启动链路优化实验的闸门。
 *
 * 命中条件（取反）：默认参与优化；仅当用户当前 sid 命中 [12.63_pb_start_optimize_a]
 * （不优化对照组）时跳过，走原有 PB 启动链路。
 */
fun isPbStartOptimize(): Boolean {
    // True when the sid is absent, so optimization is on by default.
    return isPbStartOptimizeDisabledByAb()
}

fun isPbStartOptimizeDisabledByAb(): Boolean =
    !UbsABTestHelper.isExistSid("12.63_pb_start_optimize_a")

private val isPbStartOptimizeLazy = lazy {
    isPbStartOptimize()
}

/**
 * 懒缓存版本：首次访问时读取并缓存 ABTest 结果，后续直接返回缓存值。
 */
fun isPbStartOptimizeCached(): Boolean = isPbStartOptimizeLazy.value

/**
 * 把来源值映射为可上报的来源字符串；未识别的值返回 other_ 前缀加原值。
 */
fun getFromSourceName(from: Int): String {
    // For example, 2 gives "home" and 9 gives "other_9".
    return when (from) {
        7 -> "push"
        25 -> "scheme"
        1, 2 -> "home"
        3 -> "frs"
        else -> "other_$from"
    }
}

/**
 * "优化模式模型"判定：[PbModel.isComicThread] 或 [PbModel.isActivityThread] 任一成立即命中。
 */
fun PbModel?.isOptimizableModel(): Boolean = when {
    // A null model counts as not optimizable.
    this == null -> false
    isComicThread() || isActivityThread() -> true
    else -> false
}
