package com.baidu.tbadk.utils

import android.os.Build
import com.baidu.adp.lib.featureSwitch.SwitchManager
import com.baidu.pyramid.annotation.Service
import com.baidu.tbadk.switchs.BaseNormalSwitch
import com.baidu.tieba.DeviceEnvHelper

/**
 * Swan 游戏功能屏蔽反向开关。
 *
 * 以下四个条件同时满足时屏蔽 Swan 游戏：
 *   1. swan_game_shield_reverse value == 1（反向开关）
 *   2. Android API >= 35
 *   3. DeviceEnvHelper.isDownloaded() 为 true
 *   4. GPU 为 Mali-G
 *
 * 开关 value=0 时 Swan 正常。
 */
@Service
class SwanGameFeatureSwitch : BaseNormalSwitch() {

    override fun getName(): String = SWITCH_NAME

    override fun getDefaultType(): Int = 0 // 默认 0 = 不屏蔽

    companion object Shared {
        private const val SWITCH_NAME = "swan_game_shield_reverse"

        /**
         * Read eagerly when the companion object initializes, before any isSwanGameEnabled call.
         */
        private val maliGpu: Boolean = DeviceEnvHelper.Companion.getGpuRenderer().contains("Mali-G", ignoreCase = true)

        /**
         * Computed on first call and cached, so a switch value delivered afterwards is not seen
         * until the process restarts.
         */
        private val enableSwanGameLazy = lazy {
            val sdkInt = Build.VERSION.SDK_INT
            val downloaded = DeviceEnvHelper.Companion.isDownloaded()
            val typeVal = SwitchManager.getInstance().findType(SWITCH_NAME)
            // Enabled as soon as any one of the four shield conditions fails.
            typeVal != 1 || sdkInt < 35 || !downloaded || !maliGpu
        }

        /** 判断是否启用 Swan（四个条件全满足 = 屏蔽 → 返回 false） */
        @JvmStatic
        fun isSwanGameEnabled(): Boolean {
            return enableSwanGameLazy.value
        }

        /**
         * 判断 url 是否允许跳转
         * @param url 跳转 url
         * @return true 允许，false 拦截
         */
        @JvmStatic
        fun isSwanGameUrlAllowed(url: String?): Boolean {
            if (isSwanGameScheme(url)) {
                return isSwanGameEnabled()
            }
            return true
        }

        /** 判断 url 是否是 Swan 跳转协议 */
        fun isSwanGameScheme(url: String?): Boolean {
            if (url == null || url.isEmpty()) {
                return false
            }
            // Matches the scheme prefix, or the fixed token anywhere in the url.
            return url.startsWith("tiebaclient://swangame") || url.contains("T43rINkXjgPfdKNXTuhQER2KdACVdB00")
        }
    }
}
