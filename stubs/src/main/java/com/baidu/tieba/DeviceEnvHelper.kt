package com.baidu.tieba

/**
 * Stand-in for the host's device facts: the GPU's renderer (-Ddevice.gpu, none by default: the device draws in
 * software) and whether the app came as a download package (-Ddevice.downloaded, false).
 */
class DeviceEnvHelper {
    companion object {
        fun getGpuRenderer(): String = System.getProperty("device.gpu", "")

        fun isDownloaded(): Boolean = java.lang.Boolean.getBoolean("device.downloaded")
    }
}
