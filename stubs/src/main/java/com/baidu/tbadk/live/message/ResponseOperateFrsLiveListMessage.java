package com.baidu.tbadk.live.message;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to setting a live room's flag in its forum's list (107110): the group.
 */
public class ResponseOperateFrsLiveListMessage extends LiveSocketResponsedMessage {
    private int groupId;

    public ResponseOperateFrsLiveListMessage() {
        super(107110);
    }

    @Override
    protected void decode(JSONObject json) {
        groupId = json.optInt("groupId");
    }

    public int getGroupId() {
        return groupId;
    }
}
