/*
 * Emits one ReplyContentClicked event per collection for a reply-click intent, through a flow
 * builder that passes itself to the collector as the FlowCollector.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ReplyClickContentCollector(
    private val intent: FloorChangeIntent.ReplyClickContentIntent,
) {
    suspend fun collect(collector: FlowCollector<FloorChangeEvent>) {
        // The intent's post data and isLph flag go straight into the event.
        collector.emit(FloorChangeEvent.ReplyContentClicked(intent.postData, intent.isLph))
    }
}

internal fun handleReplyClickContentBlock(intent: FloorChangeIntent.ReplyClickContentIntent) = flow<FloorChangeEvent> { ReplyClickContentCollector(intent).collect(this) }
