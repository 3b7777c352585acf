/*
 * Tracks the publish flow of each editing session as a funnel and reports every step as a
 * statistic event. Funnel states live in a shared map keyed by session id. startFunnel must run
 * first, because step methods do nothing for an id with no state. Each step passes through
 * logWithCustomData, which checks the transition with validateStep and then logs the time since
 * the previously logged step. A rejected transition is sent to logError instead. networkResponse
 * logs the last step and then discards the session.
 */
package com.baidu.tieba.write

import com.baidu.adp.log.DefaultLog
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tbadk.core.util.TiebaStatic
import com.baidu.tieba.FunnelState

object WriteFunnelHelper {
    /**
     * This is a plain mutable map with no locking, shared by every caller of this object.
     */
    private val funnels = mutableMapOf<String, FunnelState>()

    // 移除漏斗
    fun removeFunnel(sessionId: String?) {
        if (sessionId.isNullOrEmpty()) return
        funnels.remove(sessionId)
    }

    // 创建漏斗状态
    fun createFunnelState(sessionId: String): FunnelState {
        // Creating a state for an id that already has one replaces the old state and loses its
        // timestamps and params.
        return FunnelState().also { funnels[sessionId] = it }
    }

    // 更新当前入口区域，非新发布器时区域值加 20
    @JvmStatic
    fun updateStep(sessionId: String?, region: Int) {
        if (sessionId.isNullOrEmpty()) return

        val funnel = funnels[sessionId]
        // For example, region 3 is stored as 23 in an old-editor funnel and as 3 in a new-editor
        // funnel.
        funnel?.let { it.currentStep = region + if (!it.hasNewWrite) 20 else 0 }
    }

    // 启动漏斗
    @JvmStatic
    fun startFunnel(key: String, hasNewWrite: Boolean, locate: String?) {
        createFunnelState(key)
        funnels[key]?.let {
            it.hasNewWrite = hasNewWrite
            // These negative values mark a freshly started funnel: -1 for the new editor and -2
            // for the old one.
            it.currentStep = if (hasNewWrite) -1 else -2
            it.locate = locate ?: "unknown"
        }
        logWithCustomData(key, "start")
    }

    // 记录步骤转换
    fun logWithCustomData(sessionId: String?, nextStepName: String, customize: ((StatisticItem) -> Unit) = {}) {
        if (sessionId.isNullOrEmpty()) return

        val funnel = funnels[sessionId]
        funnel?.let {
            if (it.validateStep(nextStepName)) {
                val currentTimestamp = System.currentTimeMillis()
                // When lastTimestamp is not positive, no step has been timed yet and the duration
                // is reported as 0.
                val duration = if (it.lastTimestamp > 0) currentTimestamp - it.lastTimestamp else 0L
                it.lastTimestamp = currentTimestamp

                val item = StatisticItem("c15644").apply {
                    param("obj_name", it.stepName)
                    param("obj_locate", it.locate)
                    param("obj_source", it.tabName)
                    param("obj_duration", duration)
                    param("obj_to", sessionId)
                    param("extra", it.appendParam.toString())
                    param("sameStep", if (it.stepName == nextStepName) 1 else 0)
                }
                // The caller's customize block runs before the paramMap entries are added, so the
                // addParam values are applied last.
                customize(item)
                for ((key, value) in it.paramMap) {
                    item.param(key, value)
                }

                DefaultLog.getInstance().i("WriteFunnel", "发布器漏斗统计：$item")
                TiebaStatic.log(item)
            } else {
                // Rejected transitions are not timed, and lastTimestamp is left unchanged.
                logError(sessionId, "漏斗流转失败") { item ->
                    item.param("obj_param1", "当前状态：${it.stepName}，下一个状态：$nextStepName")
                }
            }
        }
    }

    // 记录失败
    fun logError(sessionId: String?, tips: String, customize: ((StatisticItem) -> Unit) = {}) {
        // This error event is logged even when sessionId is null or has no funnel, so failures
        // outside a known session are still reported.
        val item = StatisticItem("c14470").apply {
            param("obj_id", 3)
            param("obj_type", tips)
        }
        customize(item)

        if (!sessionId.isNullOrEmpty()) {
            item.param("obj_name", sessionId)
            val funnel = funnels[sessionId]
            if (funnel != null) {
                // The duration is measured from the last logged step, not from the start of the
                // funnel.
                val totalDuration = if (funnel.lastTimestamp > 0) System.currentTimeMillis() - funnel.lastTimestamp else 0L
                item.param("obj_source", funnel.tabName)
                item.param("obj_duration", totalDuration)
                item.param("obj_to", funnel.appendParam.toString())
            }
        }

        DefaultLog.getInstance().e("WriteFunnel", "发布器漏斗异常统计：$item")
        TiebaStatic.log(item)
    }

    // 添加额外统计参数
    @JvmStatic
    fun addParam(sessionId: String?, key: String?, value: String?) {
        if (sessionId.isNullOrEmpty() || key.isNullOrEmpty() || value.isNullOrEmpty()) return

        val funnel = funnels[sessionId]
        // Values stored here are attached to every later step event for this session.
        funnel?.paramMap?.put(key, value)
    }

    // 记录打开页面
    @JvmStatic
    fun openPage(sessionId: String?, hasNewWrite: Boolean) {
        if (!sessionId.isNullOrEmpty()) {
            val funnel = funnels[sessionId]
            // The page open counts as a step only if the session exists and was started with the
            // same editor flag. Otherwise it is reported as an error.
            if (funnel != null && funnel.hasNewWrite == hasNewWrite) {
                logWithCustomData(sessionId, "open_page") {
                    it.param("obj_type", 1)
                }
                return
            }
        }

        logError(sessionId, "新发布器校验失败")
    }

    // 记录选择 tab
    @JvmStatic
    fun selectTab(sessionId: String?) {
        logWithCustomData(sessionId, "select_tab")
    }

    // 点击发布按钮
    @JvmStatic
    fun clickPostButton(sessionId: String?) {
        logWithCustomData(sessionId, "click_post_button") {
            it.param("obj_type", 2)
        }
    }

    // 记录组装数据结果
    @JvmStatic
    fun parseWriteDataSuccess(sessionId: String?, title: String?, content: String?, imageCount: Int) {
        val containerString = StringBuilder()
        if (!title.isNullOrEmpty()) {
            containerString.append("titleLen=").append(title.length)
        }
        if (!content.isNullOrEmpty()) {
            // The leading underscore means the string starts with "_" when there is no title. For
            // example, with no title, empty content and 3 images the result is "_imageCount=3".
            containerString.append("_contentLen=").append(content.length)
        }
        if (imageCount > 0) {
            containerString.append("_imageCount=").append(imageCount)
        }

        logWithCustomData(sessionId, "parse_write_data") {
            it.param("obj_param1", 1)
            if (containerString.isNotEmpty()) {
                it.param("obj_param2", containerString.toString())
            }
        }
    }

    // 记录组装数据异常
    @JvmStatic
    fun parseWriteDataError(sessionId: String?, errorCode: Int, errorMsg: String?) {
        logWithCustomData(sessionId, "parse_write_data") {
            it.param("obj_param1", 0)
            it.param("obj_param2", errorCode)
            if (!errorMsg.isNullOrEmpty()) {
                it.param("obj_param3", errorMsg)
            }
        }
    }

    // 记录加载本地草稿
    @JvmStatic
    fun logDraftLoad(key: String, hasLoadDraft: Boolean) {
        funnels[key]?.let {
            // Nothing separates repeated entries, so two calls concatenate as
            // "hasLoadDraft=truehasLoadDraft=false".
            it.appendParam.append("hasLoadDraft=")
            it.appendParam.append(hasLoadDraft)
        }
    }

    // 记录发帖开始
    @JvmStatic
    fun postStart(sessionId: String?) {
        logWithCustomData(sessionId, "post_start") {
            it.param("obj_param1", 1)
        }
    }

    // 记录发帖开始异常
    @JvmStatic
    fun postStartErr(sessionId: String?, errorMsg: String) {
        logWithCustomData(sessionId, "post_start") {
            it.param("obj_param1", 0)
            it.param("obj_param2", errorMsg)
        }
    }

    // 记录网络发帖返回值
    @JvmStatic
    fun networkResponse(sessionId: String?, errorCode: Int, errorMsg: String?) {
        logWithCustomData(sessionId, "network_response") {
            it.param("obj_param1", errorCode)
            if (!errorMsg.isNullOrEmpty()) {
                it.param("obj_param2", errorMsg)
            }
        }
        // The funnel is removed after the final step, so later step calls for this id find no
        // state and log nothing.
        removeFunnel(sessionId)
    }

}
