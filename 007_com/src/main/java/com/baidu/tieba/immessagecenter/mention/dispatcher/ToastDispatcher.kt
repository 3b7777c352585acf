/*
 * Handles the "router/showToast" route by showing the JSON parameters' text field as a toast,
 * using the application instance instead of the passed context.
 */
package com.baidu.tieba.immessagecenter.mention.dispatcher

import android.content.Context

import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.pyramid.annotation.Service
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tieba.RouteDispatcher

import org.json.JSONObject

@Service
class ToastDispatcher : RouteDispatcher {
    override fun getName(): String = "router/showToast"

    override fun dispatch(params: JSONObject?, context: Context?) {
        if (params != null) {
            // A missing key gives an empty string from optString, so absent or blank text shows no
            // toast.
            params.optString("text")?.takeIf { !it.isBlank() }?.let {
                BdUtilHelper.showToast(TbadkCoreApplication.getInst(), it)
            }
        }
    }
}
