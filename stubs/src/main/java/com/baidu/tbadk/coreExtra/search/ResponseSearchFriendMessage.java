package com.baidu.tbadk.coreExtra.search;

import com.baidu.tbadk.data.SearchFriendResult;
import com.baidu.tbadk.message.http.TbHttpResponsedMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the host's reply to a friend search (c/r/friend/searchFriend): JSON with error_code, error_msg and
 * user_info, a list of the users found (user_id, user_name, portrait).
 */
public class ResponseSearchFriendMessage extends TbHttpResponsedMessage {
    private SearchFriendResult result;

    public ResponseSearchFriendMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        setError(json.optInt("error_code"));
        setErrorString(json.optString("error_msg", null));
        JSONArray users = json.optJSONArray("user_info");
        if (users != null) {
            result = new SearchFriendResult();
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.getJSONObject(i);
                result.getUserInfo().add(new SearchFriendResult.UserInfo(u.getLong("user_id"), u.optString("user_name"), u.optString("portrait")));
            }
        }
    }

    public SearchFriendResult getSearchFriendResult() {
        return result;
    }
}
