package com.baidu.tbadk.newFriends;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's notice that the user asked to add a friend (2001169, sent by the host's screens): the
 * user's id, name and portrait, the request's text and where it was asked from.
 */
public class RequestNewFriendActionLocalMessage extends CustomResponsedMessage<Object> {
    private final long id;
    private final String name;
    private final String portrait;
    private final String content;
    private final String stType;

    public RequestNewFriendActionLocalMessage(long id, String name, String portrait, String content, String stType) {
        super(2001169);
        this.id = id;
        this.name = name;
        this.portrait = portrait;
        this.content = content;
        this.stType = stType;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getContent() {
        return content;
    }

    public String getSt_type() {
        return stType;
    }
}
