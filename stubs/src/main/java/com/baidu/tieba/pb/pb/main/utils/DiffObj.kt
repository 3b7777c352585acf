package com.baidu.tieba.pb.pb.main.utils

import org.json.JSONObject

/**
 * Stand-in for the host's merge of a preloaded page's diff: the keys under "diff" replace the page's own.
 */
fun JSONObject.toDiffObj(): JSONObject {
    val diff = optJSONObject("diff") ?: return this
    diff.keys().forEach { put(it, diff.get(it)) }
    remove("diff")
    return this
}
