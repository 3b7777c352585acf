package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a page (start, num) of a live room's list.
 */
public abstract class LiveGroupPageMessage extends LiveSocketMessage {
    private final int groupId;
    private final int start;
    private final int num;

    protected LiveGroupPageMessage(int cmd, Class<? extends SocketResponsedMessage> reply, int groupId, int start, int num) {
        super(cmd, reply);
        this.groupId = groupId;
        this.start = start;
        this.num = num;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("start", start).put("num", num);
    }
}
