/*
 * Turns a delete-click intent into a cold flow of exactly one FloorEvent, a DeleteContentClicked
 * event carrying the intent's post data.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class DeleteClickContentCollector(private val intent: FloorChangeIntent.DeleteClickContentIntent) {
    suspend fun collect(collector: FlowCollector<FloorEvent>) {
        collector.emit(FloorChangeEvent.DeleteContentClicked(intent.postData))
    }
}

/**
 * Nothing is emitted until a caller collects, and every collection builds a new collector and
 * emits the event again.
 */
internal fun handleDeleteClickContentBlock(intent: FloorChangeIntent.DeleteClickContentIntent) = flow<FloorEvent> { DeleteClickContentCollector(intent).collect(this) }
