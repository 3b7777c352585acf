package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to take members out of a group (socket 103112; the user's own id: leaving it).
 */
public class RequestRemoveMembersMessage extends LiveSocketMessage {
    private final long groupId;
    private final String userIds;

    public RequestRemoveMembersMessage(long groupId, String userIds) {
        super(103112, ResponseRemoveMembersMessage.class);
        this.groupId = groupId;
        this.userIds = userIds;
    }

    public long getGroupId() {
        return groupId;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("userIds", userIds);
    }
}
