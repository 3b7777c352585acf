/*
 * Maps an emotion-click intent onto a single EmotionContentClicked event, sent through a one-shot
 * flow that completes right after emitting it.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class EmotionClickContentCollector(
    private val intent: FloorChangeIntent.EmotionClickContentIntent,
) {
    suspend fun collect(collector: FlowCollector<FloorChangeEvent>) {
        // The event's floorId is filled from the intent's postId, while type and emotionData pass
        // through unchanged.
        collector.emit(
            value =
                FloorChangeEvent.EmotionContentClicked(
                    floorId = intent.postId,
                    type = intent.type,
                    emotionData = intent.emotionData,
                ),
        )
    }
}

internal fun handleEmotionClickContentBlock(intent: FloorChangeIntent.EmotionClickContentIntent) = flow<FloorChangeEvent> { EmotionClickContentCollector(intent).collect(this) }
