package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's reply of the group chat (202001, 202003): the group's latest lines, oldest first.
 */
public class ResponseGroupMsgMessage extends LiveSocketResponsedMessage {
    private final List<ChatMessage> messages = new ArrayList<>();

    public ResponseGroupMsgMessage(int cmd) {
        super(cmd);
    }

    @Override
    protected void decode(JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            messages.add(ChatMessage.fromJson(array.getJSONObject(i)));
        }
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }
}
