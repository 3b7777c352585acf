package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.message.SocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * An application to become friends (socket command 304101, JSON: uid, friend_id, message); ResponseAddFriendMessage
 * answers it. No file names its command: 304101 is chosen beside the friend request's 304100.
 */
public class RequestApplyMessage extends SocketMessage {
    private long uid;
    private long friendId;
    private String message;

    public RequestApplyMessage() {
        super(304101);
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected Object encode() {
        try {
            return new JSONObject().put("uid", uid).put("friend_id", friendId).put("message", message)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
