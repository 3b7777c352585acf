/*
 * Turns an AIGC feedback click into a flow that reports the click for the intent's position, then
 * the indexes of AigcFeedbackContent entries in the floor's content list held by the use case's
 * floorItems.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.AigcFeedbackContent
import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorEvent
import com.baidu.tieba.FloorIndexesResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [FloorChangeIntent.AigcFeedbackClickIntent] 意图处理
 */
private fun FloorItemChangeUseCase.handleAigcFeedbackClickContent(intent: FloorChangeIntent.AigcFeedbackClickIntent): Flow<FloorEvent> = flow {
    emit(FloorChangeEvent.AigcFeedbackClickEvent(intent.position))
    val indexes = mutableListOf<Int>()
    // This read has no try/catch, so an exception here reaches the collector after the click event
    // has been emitted.
    val floorData = floorItems[intent.position]
    floorData?.getContentList()?.forEachIndexed { contentIndex, contentData ->
        if (contentData is AigcFeedbackContent) {
            indexes.add(contentIndex)
        }
    }
    // No index result is emitted when the floor is missing or holds no feedback content.
    if (indexes.isNotEmpty()) {
        emit(FloorIndexesResult(indexes, intent.position))
    }
}

internal fun handleAigcFeedbackClickContentBlock(intent: FloorChangeIntent.AigcFeedbackClickIntent, useCase: FloorItemChangeUseCase): Flow<FloorEvent> = useCase.handleAigcFeedbackClickContent(intent)
