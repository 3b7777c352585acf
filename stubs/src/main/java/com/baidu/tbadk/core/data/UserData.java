package com.baidu.tbadk.core.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's user of a list (a live room's liker or muted member): id, name, portrait, sex (1 male,
 * 2 female), read from the server's JSON.
 */
public class UserData {
    private String userId;
    private String userName;
    private String portrait;
    private int sex;

    public static UserData fromJson(JSONObject json) {
        UserData user = new UserData();
        user.userId = json.optString("id");
        user.userName = json.optString("name");
        user.portrait = json.optString("portrait");
        user.sex = json.optInt("sex");
        return user;
    }

    /** The users of an array (none when it is absent). */
    public static List<UserData> listFromJson(JSONArray array) throws JSONException {
        List<UserData> users = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            users.add(fromJson(array.getJSONObject(i)));
        }
        return users;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getSex() {
        return sex;
    }
}
