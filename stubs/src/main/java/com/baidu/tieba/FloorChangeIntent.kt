package com.baidu.tieba

import com.baidu.tieba.tbadkcore.data.PostData

/**
 * Stand-in for the host's intents of a comment floor: the clicks on its content (floors are named by their id).
 */
sealed class FloorChangeIntent {
    class FoldClickIntent(private val floorId: String) : FloorChangeIntent() {
        fun getFloorId() = floorId
    }

    class AgreeClickIntent(private val position: String, private val content: Any?, private val enable: Boolean) : FloorChangeIntent() {
        fun position() = position
        fun content() = content
        fun isEnable() = enable
    }

    class AigcFeedbackClickIntent(val position: String) : FloorChangeIntent()
    class BlockClickIntent(val contentData: Any?, val floor: Int) : FloorChangeIntent()
    class CopyClickIntent(val contentData: Any?, val floor: Int) : FloorChangeIntent()
    class DeleteClickContentIntent(val postData: Any?) : FloorChangeIntent()
    class EmotionClickContentIntent(val postId: String?, val type: Int, val emotionData: Any?) : FloorChangeIntent()
    class ForbiddenUserClickIntent(val commentData: Any?) : FloorChangeIntent()
    class MarkClickContentIntent(val postData: Any?, val isMark: Boolean) : FloorChangeIntent()
    class ReplyClickContentIntent(val postData: Any?, val isLph: Boolean) : FloorChangeIntent()
    class ReportClickIntent(val content: Any?) : FloorChangeIntent()
    class SaveClickIntent(val content: Any?, val payload: Any?, val extra: Any?) : FloorChangeIntent()
    class ShareClickIntent(val content: Any?, val extra: Any?) : FloorChangeIntent()

    class RefreshFloorIntent(private val floorId: String) : FloorChangeIntent() {
        fun getFloorId() = floorId
    }

    class UpdateCommentFloorIntent(private val floorId: String, private val postData: PostData) : FloorChangeIntent() {
        fun getFloorId() = floorId
        fun getPostData() = postData
    }
}
