package com.baidu.tieba.im.message.chat;

import com.baidu.tbadk.core.data.UserData;

import org.json.JSONObject;

/**
 * Stand-in for the host's chat message of a group: its group, author, text and time (seconds), read from the
 * server's JSON.
 */
public class ChatMessage {
    private String groupId;
    private UserData userInfo;
    private String content;
    private long time;

    public static ChatMessage fromJson(JSONObject json) {
        ChatMessage message = new ChatMessage();
        message.groupId = json.optString("groupId");
        message.userInfo = UserData.fromJson(json.optJSONObject("user"));
        message.content = json.optString("content");
        message.time = json.optLong("time");
        return message;
    }

    public String getGroupId() {
        return groupId;
    }

    public UserData getUserInfo() {
        return userInfo;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
