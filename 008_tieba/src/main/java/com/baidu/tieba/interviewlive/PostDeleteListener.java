/*
 * Removes entries from the presenter's list when a successful post deletion is broadcast. Only
 * messages of type 1 are handled as deletions. An item goes when the deleted id equals the main
 * post id or the post id of either its answer or its question.
 */
package com.baidu.tieba.interviewlive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.helper.NumberHelper;
import com.baidu.tieba.pb.PostOperationData;
import com.baidu.tieba.tbadkCore.manage.PostManageModel;

import java.util.Iterator;

class PostDeleteListener extends CustomMessageListener {

    final InterviewLivePresenter presenter;

    PostDeleteListener(InterviewLivePresenter presenter, int cmd) {
        super(cmd);
        this.presenter = presenter;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        if (customResponsedMessage != null && customResponsedMessage.getData() != null) {
            PostOperationData deleteData = (PostOperationData) customResponsedMessage.getData();
            if (deleteData.getType() == 1) {
                PostManageModel.DeleteResult delPostData = (PostManageModel.DeleteResult) deleteData.getData();
                // The deleted id may be a message's floor (its main post) or the message's own post.
                if (delPostData.succeeded) {
                    long postId = NumberHelper.toLong(delPostData.mPostId, 0);
                    // Removal goes through the iterator so items can be dropped while the list is
                    // being walked without a ConcurrentModificationException.
                    Iterator<InterviewItem> iter = presenter.items.iterator();
                    while (iter.hasNext()) {
                        InterviewItem item = iter.next();
                        if (item.getAnswer() != null) {
                            long answerId = item.getAnswer().getMainPostId();
                            long answerPostId = item.getAnswer().getPostId();
                            if (postId == answerId || postId == answerPostId) {
                                // continue skips the question check for a removed item, since a
                                // second remove on the same iterator step would throw
                                // IllegalStateException.
                                iter.remove();
                                continue;
                            }
                        }
                        if (item.getQuestion() != null) {
                            long questionId = item.getQuestion().getMainPostId();
                            long questionPostId = item.getQuestion().getPostId();
                            if (postId == questionId || postId == questionPostId) {
                                iter.remove();
                                continue;
                            }
                        }
                    }
                }
            }
        }
    }
}
