package com.baidu.tieba.common

import org.json.JSONObject

/**
 * Stand-in for the host's JSON helper: runs the block on the text's JSON object; text that is no JSON object runs
 * nothing.
 */
fun parseObject(text: String?, block: (JSONObject) -> Unit) {
    val json = try {
        JSONObject(text ?: return)
    } catch (e: Exception) {
        return
    }
    block(json)
}
