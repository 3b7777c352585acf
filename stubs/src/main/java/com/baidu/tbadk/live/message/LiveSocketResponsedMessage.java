package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.data.LiveCardData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * Stand-in for the host's socket replies of the live rooms and their groups: the server's JSON answer, with its
 * error (0 none) and error text, and the reply's own fields.
 */
public abstract class LiveSocketResponsedMessage extends SocketResponsedMessage {
    protected LiveSocketResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        setError(json.optInt("error"));
        setErrorString(json.optString("errmsg", null));
        decode(json);
    }

    /** Reads the reply's fields (also on an error, where the server may send some). */
    protected abstract void decode(JSONObject json) throws JSONException;

    /** A live room's group as the server sends it, or null. */
    protected static LiveGroupInfo groupInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        LiveGroupInfo.Builder info = new LiveGroupInfo.Builder();
        info.groupId = json.optInt("groupId");
        info.streamId = json.has("streamId") ? json.optString("streamId") : null;
        info.deviceId = json.optString("deviceId");
        info.playUrl = json.optString("playUrl");
        info.background = json.optString("background");
        info.intro = json.optString("intro");
        info.listeners = json.optInt("listeners");
        return info.build(false);
    }

    /** The live cards of an array (none when it is absent). */
    protected static List<LiveCardData> cards(JSONArray array) throws JSONException {
        List<LiveCardData> cards = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            cards.add(LiveCardData.fromJson(array.getJSONObject(i)));
        }
        return cards;
    }
}
