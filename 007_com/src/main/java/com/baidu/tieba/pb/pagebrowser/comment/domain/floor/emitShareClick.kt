/*
 * Turns a share-click intent into a single ShareClickEvent that carries the intent's content and
 * extra but no payload.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * 发出 [FloorChangeEvent.ShareClickEvent] 分享事件
 */
suspend fun FlowCollector<FloorChangeEvent>.emitShareClick(intent: FloorChangeIntent.ShareClickIntent) {
    emit(
        FloorChangeEvent.ShareClickEvent(
            intent.content,
            intent.extra
        )
    )
}

/**
 * Nothing is emitted until collection, and each collection emits exactly one ShareClickEvent.
 */
internal fun handleShareClickContentBlock(intent: FloorChangeIntent.ShareClickIntent) = flow<FloorChangeEvent> { emitShareClick(intent) }
