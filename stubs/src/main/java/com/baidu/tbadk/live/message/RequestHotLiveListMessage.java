package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a page of the hot live rooms: type 1 live now, 2 past broadcasts, 3 coming
 * (socket 107003), with the size of the card pictures.
 */
public class RequestHotLiveListMessage extends LiveSocketMessage {
    private final int type;
    private final int start;
    private final int num;
    private final int width;
    private final int height;

    public RequestHotLiveListMessage(int type, int start, int num, int width, int height) {
        super(107003, ResponseHotLiveListMessage.class);
        this.type = type;
        this.start = start;
        this.num = num;
        this.width = width;
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public int getStart() {
        return start;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("type", type).put("start", start).put("num", num).put("width", width).put("height", height);
    }
}
