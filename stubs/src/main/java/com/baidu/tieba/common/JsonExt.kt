/** Stand-in for the host's JSON helpers (Kotlin top-level functions of com.baidu.tieba.common). */
package com.baidu.tieba.common

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/** Runs the block on the text's JSON object; text that is no JSON object runs nothing. */
fun parseObject(text: String?, block: (JSONObject) -> Unit) {
    val json = try {
        JSONObject(text ?: return)
    } catch (e: Exception) {
        return
    }
    block(json)
}

/** Runs a JSON step; a malformed document is logged, not thrown. */
fun runJsonTask(task: () -> Unit) {
    try {
        task()
    } catch (e: JSONException) {
        Log.e("JsonTask", "bad json", e)
    }
}

fun safePut(json: JSONObject, key: String, value: Any?) {
    try {
        json.put(key, value)
    } catch (e: JSONException) {
        Log.e("JsonTask", "bad value of $key", e)
    }
}

/** As parseObject, on this text. */
fun String.parseJsonObject(block: (JSONObject) -> Unit) = parseObject(this, block)
