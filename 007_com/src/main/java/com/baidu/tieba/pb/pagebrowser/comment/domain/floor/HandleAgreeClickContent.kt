/*
 * Turns an agree-click intent into a flow that first reports the click, then reports where agree
 * content sits in that floor; the private extension reads the use case's floorItems and the
 * internal function passes the use case in.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.AgreeContent
import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorEvent
import com.baidu.tieba.FloorIndexesResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [FloorChangeIntent.AgreeClickIntent] 意图处理
 */
private fun FloorItemChangeUseCase.handleAgreeClickContent(intent: FloorChangeIntent.AgreeClickIntent): Flow<FloorEvent> = flow {
    // 1. 立即发射点击事件
    emit(FloorChangeEvent.AgreeClickEvent(intent.position(), intent.content(), intent.isEnable()))

    // 2. 查找点赞内容的索引
    val indexes = mutableListOf<Int>()
    // Any exception while reading the floor ends the flow quietly; collectors still receive the click event
    // emitted above.
    try {
        // A null floor or a null content list leaves indexes empty, so only the click event is
        // emitted.
        val floorData = floorItems[intent.position()]
        floorData?.getContentList()?.forEachIndexed { contentIndex, contentData ->
            if (contentData is AgreeContent) {
                indexes.add(contentIndex)
            }
        }
    } catch (e: Exception) {
        // 忽略异常
        return@flow
    }

    // 3. 发射索引结果
    if (indexes.isNotEmpty()) {
        // For contents [text, agree, text, agree] this emits indexes [1, 3] with the intent's
        // position; with no agree content the flow ends after the click event.
        emit(FloorIndexesResult(indexes, intent.position()))
    }
}

internal fun handleAgreeClickContentBlock(intent: FloorChangeIntent.AgreeClickIntent, useCase: FloorItemChangeUseCase): Flow<FloorEvent> = useCase.handleAgreeClickContent(intent)
