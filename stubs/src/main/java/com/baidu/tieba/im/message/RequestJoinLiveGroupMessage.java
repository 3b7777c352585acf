package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to join a live room's group as a listener (or its publisher) (socket 107103).
 */
public class RequestJoinLiveGroupMessage extends LiveSocketMessage {
    private final int groupId;

    public RequestJoinLiveGroupMessage(int groupId) {
        super(107103, ResponseJoinLiveGroupMessage.class);
        this.groupId = groupId;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId);
    }
}
