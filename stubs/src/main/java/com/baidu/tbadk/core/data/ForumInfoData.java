package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's forum data: the forum's id and name.
 */
public class ForumInfoData {
    protected String forumId;
    protected String forumName;

    public String getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }
}
