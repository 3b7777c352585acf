package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * 发出 [FloorChangeEvent.ReportClickEvent] 事件
 */
suspend fun FlowCollector<FloorEvent>.emitReportClick(intent: FloorChangeIntent.ReportClickIntent) {
    // The collector is typed FloorEvent, not FloorChangeEvent, so ReportClickEvent must remain
    // assignable to FloorEvent; only the intent's content is carried.
    emit(FloorChangeEvent.ReportClickEvent(intent.content))
}

internal fun handleReportClickContentBlock(intent: FloorChangeIntent.ReportClickIntent) = flow<FloorEvent> { emitReportClick(intent) }
