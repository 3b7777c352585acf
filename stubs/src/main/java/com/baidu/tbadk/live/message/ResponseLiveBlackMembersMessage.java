package com.baidu.tbadk.live.message;

import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.live.data.LiveBlackMembersListData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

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
        List<UserData> users = new ArrayList<>();
        JSONArray array = json.optJSONArray("users");
        for (int i = 0; array != null && i < array.length(); i++) {
            users.add(UserData.fromJson(array.getJSONObject(i)));
        }
        data = new LiveBlackMembersListData(users, json.optBoolean("hasMore"), json.optInt("total"));
    }

    public LiveBlackMembersListData getLiveBlackMembersListData() {
        return data;
    }
}
