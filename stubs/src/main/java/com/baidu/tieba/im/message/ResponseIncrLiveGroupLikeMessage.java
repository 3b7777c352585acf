package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONObject;

import protobuf.LiveGroupInfo;

/**
 * Stand-in for the host's reply to liking a live room (107108): its group, the like's type (1 liked, 2 not) and
 * mSubType 1 when the like also made the user follow the room.
 */
public class ResponseIncrLiveGroupLikeMessage extends LiveSocketResponsedMessage {
    public LiveGroupInfo mLiveGroupInfo;
    public int mType;
    public int mSubType;

    public ResponseIncrLiveGroupLikeMessage() {
        super(107108);
    }

    @Override
    protected void decode(JSONObject json) {
        mLiveGroupInfo = groupInfo(json.optJSONObject("group"));
        mType = json.optInt("type");
        mSubType = json.optInt("subType");
    }
}
