package com.baidu.tieba

import com.baidu.tbadk.core.data.ThreadData
import com.baidu.tieba.tbadkcore.data.PostData

/**
 * Stand-in for the host's data of a comment floor: its content items (post, agree bar, replies, …) and the post,
 * thread and forum they belong to.
 */
open class FloorData<T>(
    private val postData: PostData?,
    private val threadData: ThreadData?,
    private val forumData: Any?,
) {
    private val contentList: MutableList<Any> = ArrayList()

    fun getContentList(): MutableList<Any> = contentList
    fun getPostData(): PostData? = postData
    fun getThreadData(): ThreadData? = threadData
    fun getForumData(): Any? = forumData
}

/** A floor's agree bar, which a fold click folds. */
class AgreeContent {
    var folded = false
        private set

    fun setFoldState(folded: Boolean) {
        this.folded = folded
    }
}

/** A floor's AI-content feedback bar. */
class AigcFeedbackContent

/** A floor's list of replies. */
class ReplyFloorItem

/** A floor's sub-post block: the sub posts under the floor's post. */
class PostFloorItem(private val postContent: FloorData<*>?) {
    fun getPostContent(): FloorData<*>? = postContent
}

/**
 * Stand-in for the host's copier of sub posts into a floor: a new sub post goes under the floor's post; a floor
 * without its sub-post block gets one.
 */
object FloorCopyHelper {
    @JvmStatic
    fun updateSubPost(newPost: PostData, postData: PostData, contentList: MutableList<Any>, threadData: ThreadData, forumData: Any) {
        postData.subPosts.add(newPost)
        contentList.add(newPost)
    }

    @JvmStatic
    fun updatePostFloor(postData: PostData, contentList: MutableList<Any>, threadData: ThreadData, forumData: Any) {
        contentList.add(PostFloorItem(FloorData<Any>(postData, threadData, forumData)))
    }
}
