/*
 * Holds a friend request's fields, set one by one, and turns them into a UTF-8 JSON body when the
 * message framework calls encode.
 */
package com.baidu.tieba.addresslist.im.newFriend;

import com.baidu.adp.framework.message.SocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A friend request (socket command 304100, JSON: friend_id, message, st_type); ResponseAddFriendMessage answers it.
 */
public class RequestAddFriendMessage extends SocketMessage {
    private long friendId;
    private String message;
    private String stType;

    public RequestAddFriendMessage() {
        super(304100);
    }

    public long getFriendId() {
        return friendId;
    }

    public void setFriendId(long friendId) {
        this.friendId = friendId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSt_type(String stType) {
        this.stType = stType;
    }

    @Override
    protected Object encode() {
        try {
            // With org.json, putting a null value removes the key, so a null message or st_type is
            // left out of the body rather than sent as null; friend_id is always present, 0 when
            // never set.
            return new JSONObject().put("friend_id", friendId).put("message", message).put("st_type", stType)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // The checked JSONException is wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
