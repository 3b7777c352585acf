package com.baidu.tbadk.core.dialog.yun

/**
 * Stand-in for the host's list of server-configured dialogs per scene: those the server gave (none here).
 */
class YunDialogDataManager private constructor() {
    private val dialogs = HashMap<String, List<Any>>()

    fun requestDialogList(scene: String, callback: (List<*>?) -> Unit) {
        callback(dialogs[scene])
    }

    companion object {
        private val INSTANCE = YunDialogDataManager()

        @JvmStatic
        fun getInstance(): YunDialogDataManager = INSTANCE
    }
}
