package com.baidu.tbadk.im.message;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONObject;

import protobuf.LiveGroupInfo;

/**
 * Stand-in for the host's reply to creating a live room (107101): the new room's group.
 */
public class ResponseAddLiveGroupMessage extends LiveSocketResponsedMessage {
    private LiveGroupInfo liveGroupInfo;

    public ResponseAddLiveGroupMessage() {
        super(107101);
    }

    @Override
    protected void decode(JSONObject json) {
        liveGroupInfo = groupInfo(json.optJSONObject("group"));
    }

    public LiveGroupInfo getLiveGroupInfo() {
        return liveGroupInfo;
    }
}
