package com.baidu.tbadk.live.message;

import com.baidu.tbadk.live.data.FrsLiveListData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's reply with a page of a forum's live rooms (107001).
 */
public class ResponseFrsLiveListMessage extends LiveSocketResponsedMessage {
    private FrsLiveListData data;

    public ResponseFrsLiveListMessage() {
        super(107001);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        data = new FrsLiveListData(cards(json.optJSONArray("groups")), cards(json.optJSONArray("hotGroups")), json.optBoolean("hasMore"));
    }

    public FrsLiveListData getFrsLiveListData() {
        return data;
    }
}
