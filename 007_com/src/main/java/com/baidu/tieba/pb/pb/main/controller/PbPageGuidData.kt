package com.baidu.tieba.pb.pb.main.controller

import java.io.Serializable

/**
 * Forum names and ids may be null; prefix, suffix and icon never are.
 */
data class PbPageGuidData(
    // 所属吧名
    val fname: String?,
    // 所属吧id
    val fid: String?,
    // 输入吧名
    val pageFname: String?,
    // 输入吧id
    val pageFid: String?,
    // 前缀
    val prefixText: String,
    // 后缀
    val suffixText: String,
    // icon
    val icon: String,
) : Serializable
