package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a page of a forum's live rooms (socket 107001).
 */
public class RequestFrsLiveListMessage extends LiveSocketMessage {
    private final int forumId;
    private final int start;
    private final int num;
    private final int type;

    public RequestFrsLiveListMessage(int forumId, int start, int num, int type) {
        super(107001, ResponseFrsLiveListMessage.class);
        this.forumId = forumId;
        this.start = start;
        this.num = num;
        this.type = type;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("forumId", forumId).put("start", start).put("num", num).put("type", type);
    }
}
