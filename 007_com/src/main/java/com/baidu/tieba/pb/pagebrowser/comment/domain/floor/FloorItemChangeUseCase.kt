/*
 * Turns floor-change intents from a comment page into flows of floor events, reading floor data
 * from a map keyed by floor id. handleIntent picks one handler per intent type. Most handlers only
 * re-emit the flow returned by a matching block function. The fold, update-comment and refresh
 * handlers scan the floor's content list themselves and emit a FloorIndexesResult that lists the
 * indexes of the matching items, tagged with the floor id. The fold handler also changes the fold
 * state of items held in the map, so the map's floor data is state shared with whoever supplied
 * it.
 */
package com.baidu.tieba.pb.pagebrowser.comment.domain.floor

import com.baidu.tieba.AgreeContent
import com.baidu.tieba.AigcFeedbackContent
import com.baidu.tieba.BaseUseCase
import com.baidu.tieba.FloorChangeEvent
import com.baidu.tieba.FloorChangeIntent
import com.baidu.tieba.FloorCopyHelper
import com.baidu.tieba.FloorData
import com.baidu.tieba.FloorEvent
import com.baidu.tieba.FloorIndexesResult
import com.baidu.tieba.PostFloorItem
import com.baidu.tieba.ReplyFloorItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The map is read on every intent rather than once, so a later intent sees whatever the map's
 * floor data holds at that moment.
 */
class FloorItemChangeUseCase(
    private val itemsMap: Map<String, FloorData<*>?>
) : BaseUseCase<FloorChangeIntent, FloorEvent>() {
    /**
     * Gives code in the same module access to the same map, for example block functions that
     * receive this use case as an argument.
     */
    internal val floorItems get() = itemsMap


    /**
     * The when has no else branch but is used as a value, so the compiler requires every intent
     * subtype to be covered; adding a subtype will not compile until it gets a branch here.
     */
    override fun handleIntent(intent: FloorChangeIntent): Flow<FloorEvent> = when (intent) {
        is FloorChangeIntent.FoldClickIntent -> handleFoldClickContent(intent)
        is FloorChangeIntent.AgreeClickIntent -> handleAgreeClickContent(intent)
        is FloorChangeIntent.ShareClickIntent -> handleShareClickContent(intent)
        is FloorChangeIntent.BlockClickIntent -> handleBlockClickContent(intent)
        is FloorChangeIntent.ReplyClickContentIntent -> handleReplyClickContent(intent)
        is FloorChangeIntent.SaveClickIntent -> handleSaveClickContent(intent)
        is FloorChangeIntent.CopyClickIntent -> handleCopyClickContent(intent)
        is FloorChangeIntent.EmotionClickContentIntent -> handleEmotionClickContent(intent)
        is FloorChangeIntent.MarkClickContentIntent -> handleMarkClickContent(intent)
        is FloorChangeIntent.ReportClickIntent -> handleReportClickContent(intent)
        is FloorChangeIntent.DeleteClickContentIntent -> handleDeleteClickContent(intent)
        is FloorChangeIntent.UpdateCommentFloorIntent -> handleUpdateCommentFloorSub(intent)
        is FloorChangeIntent.RefreshFloorIntent -> handleRefreshFloor(intent)
        is FloorChangeIntent.AigcFeedbackClickIntent -> handleAigcFeedbackClickContent(intent)
        is FloorChangeIntent.ForbiddenUserClickIntent -> handleForbiddenUserClick(intent)
    }


    private fun handleFoldClickContent(
        intent: FloorChangeIntent.FoldClickIntent
    ): Flow<FloorIndexesResult> {
        // The flow is cold, so the scan and the fold-state change run on each collection, not when
        // this method is called.
        return flow {
            val positionList = mutableListOf<Int>()
            try {
                val curFloorData = itemsMap[intent.getFloorId()]
                // Both agree and reply items are reported, but only agree items are folded. For
                // example, the list [Reply, other, Agree] gives positions [0, 2] and folds index
                // 2. A missing floor id gives an empty list.
                curFloorData?.getContentList()?.forEachIndexed { index, floorContent ->
                    if (floorContent is AgreeContent) {
                        positionList.add(index)
                        floorContent.setFoldState(true)
                    } else if (floorContent is ReplyFloorItem) {
                        positionList.add(index)
                    }
                }
            } catch (e: Exception) {
                // On failure, still report whatever positions were collected
            }
            // This emit sits outside the try, so exactly one result is emitted even if the
            // traversal throws part way through.
            emit(
                FloorIndexesResult(
                    picPage = positionList,
                    floorId = intent.getFloorId()
                )
            )
        }
    }


    private fun handleAgreeClickContent(
        intent: FloorChangeIntent.AgreeClickIntent
    ): Flow<FloorEvent> = flow {
        // Unlike the other delegating handlers, this one passes the use case itself to its block
        // function.
        emitAll(handleAgreeClickContentBlock(intent, this@FloorItemChangeUseCase))
    }


    private fun handleShareClickContent(
        intent: FloorChangeIntent.ShareClickIntent
    ): Flow<FloorChangeEvent> = flow {
        // Because the delegate call sits inside flow {}, the block function is called only when
        // the returned flow is collected.
        emitAll(handleShareClickContentBlock(intent))
    }


    private fun handleBlockClickContent(
        intent: FloorChangeIntent.BlockClickIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleBlockClickContentBlock(intent))
    }


    private fun handleReplyClickContent(
        intent: FloorChangeIntent.ReplyClickContentIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleReplyClickContentBlock(intent))
    }


    private fun handleSaveClickContent(
        intent: FloorChangeIntent.SaveClickIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleSaveClickContentBlock(intent))
    }


    private fun handleCopyClickContent(
        intent: FloorChangeIntent.CopyClickIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleCopyClickContentBlock(intent))
    }


    private fun handleEmotionClickContent(
        intent: FloorChangeIntent.EmotionClickContentIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleEmotionClickContentBlock(intent))
    }


    private fun handleMarkClickContent(
        intent: FloorChangeIntent.MarkClickContentIntent
    ): Flow<FloorChangeEvent> = flow {
        emitAll(handleMarkClickContentBlock(intent))
    }

    private fun handleForbiddenUserClick(
        intent: FloorChangeIntent.ForbiddenUserClickIntent
    ): Flow<FloorEvent> = flow {
        emitAll(handleForbiddenUserClickBlock(intent))
    }


    private fun handleReportClickContent(
        intent: FloorChangeIntent.ReportClickIntent
    ): Flow<FloorEvent> = flow {
        emitAll(handleReportClickContentBlock(intent))
    }


    private fun handleDeleteClickContent(
        intent: FloorChangeIntent.DeleteClickContentIntent
    ): Flow<FloorEvent> = flow {
        emitAll(handleDeleteClickContentBlock(intent))
    }


    private fun handleUpdateCommentFloorSub(
        intent: FloorChangeIntent.UpdateCommentFloorIntent
    ): Flow<FloorEvent> = flow {
        val positionList = mutableListOf<Int>()
        val curFloorData = itemsMap[intent.getFloorId()]
        // For each post floor item whose content has post, thread and forum data, the intent's
        // post data is applied to it as a sub-post.
        curFloorData?.getContentList()?.forEachIndexed { index, floorContent ->
            if (floorContent is PostFloorItem) {
                floorContent.getPostContent()?.let { subPostList ->
                    if (subPostList.getPostData() != null && subPostList.getThreadData() != null && subPostList.getForumData() != null) {
                        FloorCopyHelper.updateSubPost(
                            intent.getPostData(),
                            subPostList.getPostData()!!,
                            subPostList.getContentList(),
                            subPostList.getThreadData()!!,
                            subPostList.getForumData()!!,
                        )
                    }
                }
                // The index is recorded even when the null checks above skip the update. Any post
                // floor item therefore counts as found and prevents the rebuild branch.
                positionList.add(index)
            }
        }
        // If the floor id is missing, or post, thread or forum data is null, neither branch emits
        // and the flow completes without a value.
        if (positionList.isEmpty()) {
            // No post floor present yet: rebuild it and report its position
            curFloorData?.apply {
                if (getPostData() != null && getThreadData() != null && getForumData() != null) {
                    getPostData()?.let {
                        FloorCopyHelper.updatePostFloor(
                            it, getContentList(), getThreadData()!!,
                            getForumData()!!,
                        )
                    }
                    // indexOfLast runs after updatePostFloor, so it sees the list as that call
                    // left it. If no post floor item is present, it returns -1 and -1 is emitted
                    // as the position.
                    positionList.add(getContentList().indexOfLast {
                        it is PostFloorItem
                    })
                    emit(
                        FloorIndexesResult(
                            picPage = positionList,
                            floorId = intent.getFloorId(),
                        )
                    )
                }
            }
        } else {
            emit(
                FloorIndexesResult(
                    picPage = positionList,
                    floorId = intent.getFloorId()
                )
            )
        }
    }


    /**
     * Refresh changes nothing. It only reports the indexes of reply, agree and AIGC feedback
     * items. It always emits one result, which is empty when the floor id is absent.
     */
    private fun handleRefreshFloor(
        intent: FloorChangeIntent.RefreshFloorIntent
    ): Flow<FloorEvent> = flow {
        val positionList = mutableListOf<Int>()
        val curFloorData = itemsMap[intent.getFloorId()]
        curFloorData?.getContentList()?.forEachIndexed { index, floorContent ->
            if (floorContent is ReplyFloorItem || floorContent is AgreeContent || floorContent is AigcFeedbackContent) {
                positionList.add(index)
            }
        }
        emit(
            FloorIndexesResult(
                picPage = positionList,
                floorId = intent.getFloorId()
            )
        )
    }


    private fun handleAigcFeedbackClickContent(
        intent: FloorChangeIntent.AigcFeedbackClickIntent
    ): Flow<FloorEvent> = flow {
        // Like the agree handler, this one passes the use case to its block function.
        emitAll(handleAigcFeedbackClickContentBlock(intent, this@FloorItemChangeUseCase))
    }
}
