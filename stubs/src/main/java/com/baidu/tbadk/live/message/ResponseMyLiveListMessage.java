package com.baidu.tbadk.live.message;

import com.baidu.tbadk.live.data.HotLiveListData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's reply with a page of the user's live rooms (107002); a first page is kept in the local
 * cache.
 */
public class ResponseMyLiveListMessage extends LiveSocketResponsedMessage {
    private HotLiveListData data;

    public ResponseMyLiveListMessage() {
        super(107002);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        data = new HotLiveListData(cards(json.optJSONArray("groups")), json.optBoolean("hasMore"));
        RequestMyLiveListMessage request = (RequestMyLiveListMessage) getOrginalMessage();
        if (!hasError() && request.getStart() == 0) {
            LiveListCache.put(107002, request.getType(), data);
        }
    }

    public HotLiveListData getHotLiveListData() {
        return data;
    }
}
