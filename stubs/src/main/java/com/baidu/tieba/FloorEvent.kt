package com.baidu.tieba

/**
 * Stand-in for the host's events of a comment floor (the picture browser's comment list): what a click asks the
 * page to do, and which items of a floor to redraw.
 */
interface FloorEvent

/** The items of a floor to redraw: their indexes in the floor's content list. */
data class FloorIndexesResult(val picPage: List<Int>, val floorId: String?) : FloorEvent

/** What a click on a floor's content asks the page to do. */
sealed class FloorChangeEvent : FloorEvent {
    data class AgreeClickEvent(val position: String?, val content: Any?, val isEnable: Boolean) : FloorChangeEvent()
    data class AigcFeedbackClickEvent(val position: String?) : FloorChangeEvent()
    data class BlockClickEvent(val contentData: Any?, val floor: Int) : FloorChangeEvent()
    data class CopyClickEvent(val contentData: Any?, val floor: Int) : FloorChangeEvent()
    data class DeleteContentClicked(val postData: Any?) : FloorChangeEvent()
    data class EmotionContentClicked(val floorId: String?, val type: Int, val emotionData: Any?) : FloorChangeEvent()
    data class ForbiddenUserClicked(val commentData: Any?) : FloorChangeEvent()
    data class MarkContentClicked(val postData: Any?, val isMark: Boolean) : FloorChangeEvent()
    data class ReplyContentClicked(val postData: Any?, val isLph: Boolean) : FloorChangeEvent()
    data class ReportClickEvent(val content: Any?) : FloorChangeEvent()
    data class SaveClickEvent(val content: Any?, val payload: Any?, val extra: Any?) : FloorChangeEvent()
    data class ShareClickEvent(val content: Any?, val extra: Any?) : FloorChangeEvent()
}
