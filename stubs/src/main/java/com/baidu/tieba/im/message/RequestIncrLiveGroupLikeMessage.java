package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to like (type 1) or unlike (2) a live room (socket 107108).
 */
public class RequestIncrLiveGroupLikeMessage extends LiveSocketMessage {
    private final int groupId;
    private final int type;

    public RequestIncrLiveGroupLikeMessage(int groupId, int type) {
        super(107108, ResponseIncrLiveGroupLikeMessage.class);
        this.groupId = groupId;
        this.type = type;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("type", type);
    }
}
