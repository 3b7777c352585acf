/*
 * Wraps a block-click intent as a one-event flow that passes along the intent's content and floor
 * without reading any use-case state.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [FloorChangeIntent.BlockClickIntent] 意图处理
 */
private fun FloorItemChangeUseCase.handleBlockClickContent(intent: FloorChangeIntent.BlockClickIntent): Flow<FloorChangeEvent> = flow {
    emit(FloorChangeEvent.BlockClickEvent(intent.contentData, intent.floor))
}

/**
 * Internal entry point; the flow emits exactly one BlockClickEvent per collection.
 */
internal fun FloorItemChangeUseCase.handleBlockClickContentBlock(intent: FloorChangeIntent.BlockClickIntent): Flow<FloorChangeEvent> = handleBlockClickContent(intent)
