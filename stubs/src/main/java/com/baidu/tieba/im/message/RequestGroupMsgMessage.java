package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's group chat requests: a line sent to a group (socket 202001, with content) or the group's
 * lines pulled (202003); both are answered with the group's latest lines.
 */
public class RequestGroupMsgMessage extends LiveSocketMessage {
    public static final int COMMIT = 202001;
    public static final int PULL = 202003;
    private final long groupId;
    private final String content;

    public RequestGroupMsgMessage(long groupId, String content) {
        super(content == null ? PULL : COMMIT, ResponseGroupMsgMessage.class);
        this.groupId = groupId;
        this.content = content;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).putOpt("content", content);
    }
}
