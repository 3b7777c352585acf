/*
 * Converts a mark-click intent into a single MarkContentClicked event, emitted by a one-shot flow
 * in which the collector does the emitting.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class MarkClickContentCollector(private val intent: FloorChangeIntent.MarkClickContentIntent) {
    /**
     * 收集标记点击内容
     */
    suspend fun collect(collector: FlowCollector<FloorChangeEvent>) {
        // The intent's isMark flag is forwarded unchanged, alongside its post data.
        collector.emit(FloorChangeEvent.MarkContentClicked(intent.postData, intent.isMark))
    }
}

internal fun handleMarkClickContentBlock(intent: FloorChangeIntent.MarkClickContentIntent) = flow<FloorChangeEvent> { MarkClickContentCollector(intent).collect(this) }
