package com.baidu.tieba.tbadkCore.manage;

/**
 * Stand-in for the host's post management: the result of deleting a post.
 */
public final class PostManageModel {
    private PostManageModel() {
    }

    public static class DeleteResult {
        public boolean succeeded;
        public String mPostId;
    }
}
