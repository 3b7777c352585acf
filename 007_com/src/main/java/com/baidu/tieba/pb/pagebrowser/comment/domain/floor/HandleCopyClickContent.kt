/*
 * Wraps a copy-click intent as a one-event flow that passes along the intent's content and floor
 * without reading any use-case state.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [FloorChangeIntent.CopyClickIntent] 意图处理
 */
private fun FloorItemChangeUseCase.handleCopyClickContent(intent: FloorChangeIntent.CopyClickIntent): Flow<FloorChangeEvent> = flow {
    emit(FloorChangeEvent.CopyClickEvent(intent.contentData, intent.floor))
}

/**
 * Internal entry point; the flow emits exactly one CopyClickEvent per collection.
 */
internal fun FloorItemChangeUseCase.handleCopyClickContentBlock(intent: FloorChangeIntent.CopyClickIntent): Flow<FloorChangeEvent> = handleCopyClickContent(intent)
