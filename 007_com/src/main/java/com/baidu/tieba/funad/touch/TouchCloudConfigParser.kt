/*
 * Reads the default ad touch strategy from a cloud config payload inside runJsonTask. It keeps the
 * strategy in a companion field and writes it under an account-scoped preference key. Only after
 * both updates does it call FunAdTouchHelper.refreshStrategy, so the refresh can see the new
 * value.
 */
package com.baidu.tieba.funad.touch

import com.baidu.pyramid.annotation.Service
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper
import com.baidu.tieba.CloudConfigInterface
import com.baidu.tieba.FunAdTouchHelper
import com.baidu.tieba.common.runJsonTask
import org.json.JSONObject

@Service
class TouchCloudConfigParser : CloudConfigInterface {
    companion object {
        var touchStrategy: String? = null
    }

    override fun parseJson(json: JSONObject) {
        runJsonTask {
            val cloudDataInfo = json.optJSONObject("cloud_control_data_info")
            val commonConfigInfo = cloudDataInfo?.optJSONObject("common_config")
            // If cloud_control_data_info or common_config is absent, the safe calls give null, and
            // that null is both stored and persisted.
            val strategy = commonConfigInfo?.optString("default_ad_touch_strategy")
            touchStrategy = strategy
            SharedPrefHelper.getInstance().putString(SharedPrefHelper.getSharedPrefKeyWithAccount("key_fun_ad_optimize_touch_strategy"), strategy)
            FunAdTouchHelper.refreshStrategy()
        }
    }
}
