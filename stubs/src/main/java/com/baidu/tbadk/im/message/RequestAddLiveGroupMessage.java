package com.baidu.tbadk.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to create a live room in a forum (socket 107101).
 */
public class RequestAddLiveGroupMessage extends LiveSocketMessage {
    public int forumId;
    public String name;
    public int groupType;
    public String publisherName;
    public long publisherId;

    public RequestAddLiveGroupMessage() {
        super(107101, ResponseAddLiveGroupMessage.class);
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("forumId", forumId).put("name", name).put("groupType", groupType).put("publisherName", publisherName)
                .put("publisherId", publisherId);
    }
}
