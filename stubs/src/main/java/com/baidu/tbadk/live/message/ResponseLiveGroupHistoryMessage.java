package com.baidu.tbadk.live.message;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.data.LiveGroupHistoryData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's reply with a page of a live room's past broadcasts (107005).
 */
public class ResponseLiveGroupHistoryMessage extends LiveSocketResponsedMessage {
    private LiveGroupHistoryData data;

    public ResponseLiveGroupHistoryMessage() {
        super(107005);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        if (hasError()) {
            return;
        }
        List<LiveGroupHistoryData.History> historys = new ArrayList<>();
        JSONArray array = json.getJSONArray("historys");
        for (int i = 0; i < array.length(); i++) {
            JSONObject h = array.getJSONObject(i);
            historys.add(new LiveGroupHistoryData.History(h.getString("playUrl"), h.getLong("startTime"), h.getLong("endTime")));
        }
        data = new LiveGroupHistoryData(LiveCardData.fromJson(json.getJSONObject("card")), historys, json.optBoolean("hasMore"));
    }

    public LiveGroupHistoryData getLiveGroupHistoryData() {
        return data;
    }
}
