package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发出 [FloorChangeEvent.ShareClickEvent] 分享事件
 */
suspend fun FlowCollector<FloorChangeEvent>.emitShareClick(intent: FloorIntent.ShareClickIntent) {
    // Unlike the save event, no payload is forwarded; only content and extra reach
    // ShareClickEvent.
    emit(
        FloorChangeEvent.ShareClickEvent(
            intent.content,
            intent.extra
        )
    )
}
