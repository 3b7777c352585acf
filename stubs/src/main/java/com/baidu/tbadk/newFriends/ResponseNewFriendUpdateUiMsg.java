package com.baidu.tbadk.newFriends;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's notice that a new friend changed (2001174): the action (0: became a friend, 1: no longer
 * one), the friend's id, index key, name, portrait and pinyin, and the request's text.
 */
public class ResponseNewFriendUpdateUiMsg extends CustomResponsedMessage<Object> {
    private final int action;
    private final long friendId;
    private final String key;
    private final String name;
    private final String portrait;
    private final String quanping;
    private String content;

    public ResponseNewFriendUpdateUiMsg(int action, long friendId, String key, String name, String portrait, String quanping) {
        super(2001174);
        this.action = action;
        this.friendId = friendId;
        this.key = key;
        this.name = name;
        this.portrait = portrait;
        this.quanping = quanping;
    }

    public int getAction() {
        return action;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getQuanping() {
        return quanping;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
