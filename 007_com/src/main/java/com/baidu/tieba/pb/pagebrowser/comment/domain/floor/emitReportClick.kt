package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorIntent
import com.baidu.tieba.FloorItemEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发出 [FloorChangeEvent.ReportClickEvent] 事件
 */
suspend fun FlowCollector<FloorItemEvent>.emitReportClick(intent: FloorIntent.ReportClickIntent) {
    // The collector is typed FloorItemEvent, not FloorChangeEvent, so ReportClickEvent must remain
    // assignable to FloorItemEvent; only the intent's content is carried.
    emit(FloorChangeEvent.ReportClickEvent(intent.content))
}
