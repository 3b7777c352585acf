/*
 * Builds and sends one statistics event for the post page's bottom download bar. It fills the uid,
 * fixed location fields, and thread and game identifiers, then adds obj_param3 only for the two
 * click types.
 */
package com.baidu.tbadk.core.util

import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.data.ThreadData
import com.baidu.tieba.card.data.GameExtData

class PbBottomStat {
    companion object {
        /*
    看帖底部展示统计

    1:表示下载条的展示
    2:表示未下载状态用户点击了下载条
    3:表示下载条的下载点击
    */
        const val KEY_PB_BOTTOM_TOAST = "c15718"
        const val SHOW_TYPE = 1
        const val NOT_DOWNLOAD_CLICK_TYPE = 2
        const val DOWNLOAD_CLICK_TYPE = 3
        /**
         * Missing thread or game data sends empty strings for tid, gameid and cid, and obj_id
         * falls back to 1.
         */
        fun log(objType: Int, thread: ThreadData?, gameExtData: GameExtData?, objParam3: Int = 0) {
            val item = StatisticItem(KEY_PB_BOTTOM_TOAST)
            item.addParam("obj_type", objType)
            item.addParam("uid", TbadkCoreApplication.getCurrentAccount())
            item.addParam("gameid", gameExtData?.getGameId() ?: "")
            item.addParam("tid", thread?.tid ?: "")
            item.addParam("obj_locate", 3)
            item.addParam("obj_param2", 6)
            item.addParam("obj_id", thread?.businessMix?.mix_type ?: 1)
            item.addParam(
                "cid",
                gameExtData?.getCid() ?: "")
            // Type 2 always sends obj_param3=1. Type 3 passes objParam3 through, so log(3, t, g,
            // 5) sends 5. Type 1 sends no obj_param3.
            when (objType) {
                NOT_DOWNLOAD_CLICK_TYPE -> item.addParam("obj_param3", 1)
                DOWNLOAD_CLICK_TYPE -> item.addParam("obj_param3", objParam3)
            }
            TiebaStatic.log(item)
        }
    }
}
