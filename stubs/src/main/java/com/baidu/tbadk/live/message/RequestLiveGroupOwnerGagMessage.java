package com.baidu.tbadk.live.message;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's request of a live room's publisher to mute (type 1) or unmute (type 2) members
 * (socket 107109).
 */
public class RequestLiveGroupOwnerGagMessage extends LiveSocketMessage {
    private final String groupId;
    private final int type;
    private final String userIds;
    private final String userNames;

    public RequestLiveGroupOwnerGagMessage(String groupId, int type, String[] userIds, String[] userNames) {
        super(107109, ResponseLiveGroupOwnerGagMessage.class);
        this.groupId = groupId;
        this.type = type;
        this.userIds = TextUtils.join(",", userIds);
        this.userNames = TextUtils.join(",", userNames);
    }

    public int getType() {
        return type;
    }

    /** The members' ids, comma-separated. */
    public String getUserIds() {
        return userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    @Override
    protected void fill(JSONObject body) throws JSONException {
        body.put("groupId", groupId).put("type", type).put("userIds", userIds).put("userNames", userNames);
    }
}
