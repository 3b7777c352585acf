package com.baidu.tieba;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's interaction messages as the server sends them: whether to keep silent, and the messages'
 * texts.
 */
public class InteractMsgData {
    private final boolean silent;
    private final List<String> contents = new ArrayList<>();

    private InteractMsgData(JSONObject data) {
        JSONArray list = data.optJSONArray("msg_list");
        for (int i = 0; list != null && i < list.length(); i++) {
            contents.add(list.optJSONObject(i).optString("content"));
        }
        silent = data.optInt("is_silent") == 1 || contents.isEmpty();
    }

    /** Null when there is no data. */
    public static InteractMsgData parse(JSONObject data) {
        return data == null ? null : new InteractMsgData(data);
    }

    public boolean isSilent() {
        return silent;
    }

    public List<String> getContents() {
        return contents;
    }
}
