/*
 * Turns a save-click intent into a single SaveClickEvent, emitted through a FlowCollector of
 * FloorChangeEvent.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * 发出 [FloorChangeEvent.SaveClickEvent] 保存事件
 */
suspend fun FlowCollector<FloorChangeEvent>.emitSaveClick(intent: FloorChangeIntent.SaveClickIntent) {
    emit(
        FloorChangeEvent.SaveClickEvent(
            intent.content,
            intent.payload,
            intent.extra
        )
    )
}

/**
 * The flow is cold: emitSaveClick runs only when a collector collects it, and each collection
 * emits one event again.
 */
internal fun handleSaveClickContentBlock(intent: FloorChangeIntent.SaveClickIntent) = flow<FloorChangeEvent> { emitSaveClick(intent) }
