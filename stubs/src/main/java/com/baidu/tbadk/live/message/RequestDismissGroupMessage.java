package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to dismiss a group (socket 103104): the publisher closes a live room for good.
 */
public class RequestDismissGroupMessage extends LiveSocketMessage {
    private int groupId;

    public RequestDismissGroupMessage() {
        super(103104, ResponseDismissGroupMessage.class);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId);
    }
}
