package com.baidu.tbadk.live.message;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.live.data.LiveBlackMembersListData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's reply with a page of a live room's muted members (107009).
 */
public class ResponseLiveBlackMembersMessage extends LiveSocketResponsedMessage {
    private LiveBlackMembersListData data;

    public ResponseLiveBlackMembersMessage() {
        super(107009);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        data = new LiveBlackMembersListData(UserData.listFromJson(json.optJSONArray("users")), json.optBoolean("hasMore"),
                json.optInt("total"));
    }

    public LiveBlackMembersListData getLiveBlackMembersListData() {
        return data;
    }
}
