package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a page of the user's live rooms: type 1 the rooms the user publishes, type 2
 * the rooms the user follows (socket 107002).
 */
public class RequestMyLiveListMessage extends LiveSocketMessage {
    private final int type;
    private final int start;
    private final int num;

    public RequestMyLiveListMessage(int type, int start, int num) {
        super(107002, ResponseMyLiveListMessage.class);
        this.type = type;
        this.start = start;
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("type", type).put("start", start).put("num", num);
    }
}
