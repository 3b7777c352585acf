package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to follow (subscribe 1) or unfollow (0) a live room (socket 107105).
 */
public class RequestSubscribeLiveGroupMessage extends LiveSocketMessage {
    private int groupId;
    private int subscribe;

    public RequestSubscribeLiveGroupMessage() {
        super(107105, ResponseSubscribeLiveGroupMessage.class);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("subscribe", subscribe);
    }
}
