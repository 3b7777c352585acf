/** Stand-in for the host's user-behaviour log upload: the log. */
package com.baidu.tieba.ubc

import android.util.Log

fun uploadUbcLog(id: String, type: String, content: String) {
    Log.i("Ubc", "$id $type $content")
}
