package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a page of a live room's muted members (socket 107009).
 */
public class RequestLiveBlackMembersMessage extends LiveSocketMessage {
    private final int groupId;
    private final int start;
    private final int num;

    public RequestLiveBlackMembersMessage(int groupId, int start, int num) {
        super(107009, ResponseLiveBlackMembersMessage.class);
        this.groupId = groupId;
        this.start = start;
        this.num = num;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("start", start).put("num", num);
    }
}
