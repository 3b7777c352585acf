package com.baidu.tbadk.live.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a forum manager to set a live room's flag in the forum's list (0 normal,
 * 1 on top, 2 hidden; socket 107110).
 */
public class RequestOperateFrsLiveListMessage extends LiveSocketMessage {
    private final String forumId;
    private final String groupId;
    private final int type;
    private final int oldType;

    public RequestOperateFrsLiveListMessage(String forumId, String groupId, int type, int oldType) {
        super(107110, ResponseOperateFrsLiveListMessage.class);
        this.forumId = forumId;
        this.groupId = groupId;
        this.type = type;
        this.oldType = oldType;
    }

    public int getType() {
        return type;
    }

    public int getOldType() {
        return oldType;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("forumId", forumId).put("groupId", groupId).put("type", type).put("oldType", oldType);
    }
}
