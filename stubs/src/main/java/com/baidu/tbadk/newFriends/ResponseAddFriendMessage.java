package com.baidu.tbadk.newFriends;

import com.baidu.adp.framework.message.SocketResponsedMessage;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host's reply to a friend request: JSON with error_code, error_msg and friend_id.
 */
public class ResponseAddFriendMessage extends SocketResponsedMessage {
    private long friendId;

    public ResponseAddFriendMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        setError(json.optInt("error_code"));
        setErrorString(json.optString("error_msg", null));
        friendId = json.optLong("friend_id");
    }

    public long getFriendId() {
        return friendId;
    }
}
