package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * The host's notice of an application to become friends (sent by its screens): the applying user's id, the user asked
 * and the application's text; ApplyLocalMessageListener sends it to the server as a RequestApplyMessage. No file names
 * its command: 2001171 is chosen beside the friend request's 2001169 (2001170 is the live room's).
 */
public class RequestApplyLocalMessage extends CustomResponsedMessage<Object> {
    private final long uid;
    private final long friendId;
    private final String message;

    public RequestApplyLocalMessage(long uid, long friendId, String message) {
        super(2001171);
        this.uid = uid;
        this.friendId = friendId;
        this.message = message;
    }

    public long getUid() {
        return uid;
    }

    public long getFriendId() {
        return friendId;
    }

    public String getMessage() {
        return message;
    }
}
