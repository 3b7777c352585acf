package com.baidu.tieba.im.groupInfo;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request to delete messages of the system group (socket 202004): ids comma-separated.
 */
public class RequestDelSystemMessage extends LiveSocketMessage {
    private int groupId;
    private String msgIds;

    public RequestDelSystemMessage() {
        super(202004, ResponseDelSystemMessage.class);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMsgIds(String msgIds) {
        this.msgIds = msgIds;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("msgIds", msgIds);
    }
}
