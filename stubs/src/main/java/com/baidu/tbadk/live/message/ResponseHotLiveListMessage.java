package com.baidu.tbadk.live.message;

import com.baidu.tbadk.live.data.HotLiveListData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's reply with a page of the hot live rooms (107003); a first page is kept in the local cache.
 */
public class ResponseHotLiveListMessage extends LiveSocketResponsedMessage {
    private HotLiveListData data;

    public ResponseHotLiveListMessage() {
        super(107003);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        data = new HotLiveListData(cards(json.optJSONArray("groups")), json.optBoolean("hasMore"));
        RequestHotLiveListMessage request = (RequestHotLiveListMessage) getOrginalMessage();
        if (!hasError() && request.getStart() == 0) {
            LiveListCache.put(107003, request.getType(), data);
        }
    }

    public HotLiveListData getHotLiveListData() {
        return data;
    }
}
