/*
 * Wraps a forbidden-user click intent in a one-shot flow whose only emission is a
 * ForbiddenUserClicked event holding the intent's comment data.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ForbiddenUserClickCollector(
    private val intent: FloorChangeIntent.ForbiddenUserClickIntent,
) {
    suspend fun collect(collector: FlowCollector<FloorEvent>) {
        collector.emit(
            value =
                FloorChangeEvent.ForbiddenUserClicked(intent.commentData),
        )
    }
}

/**
 * The flow is cold, so the event is emitted once for each collection and the flow then completes.
 */
internal fun handleForbiddenUserClickBlock(intent: FloorChangeIntent.ForbiddenUserClickIntent) = flow<FloorEvent> { ForbiddenUserClickCollector(intent).collect(this) }
