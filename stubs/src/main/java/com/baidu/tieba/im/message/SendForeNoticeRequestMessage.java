package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a live room's publisher to send a fore-notice to the room's followers
 * (socket 107107).
 */
public class SendForeNoticeRequestMessage extends LiveSocketMessage {
    private final int groupId;
    private final String content;

    public SendForeNoticeRequestMessage(int groupId, String content) {
        super(107107, SendForeNoticeResponseMessage.class);
        this.groupId = groupId;
        this.content = content;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("content", content);
    }
}
