/** Stand-in for the host's JSON helpers (Kotlin top-level functions of com.baidu.tieba.common). */
package com.baidu.tieba.common

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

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

/** Parses the text as an object and hands it on; text that is no JSON object is dropped. */
fun String.parseJsonObject(block: (JSONObject) -> Unit) {
    val json = try {
        JSONObject(this)
    } catch (e: JSONException) {
        return
    }
    block(json)
}
