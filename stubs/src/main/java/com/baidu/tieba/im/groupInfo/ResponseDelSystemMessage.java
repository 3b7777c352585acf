package com.baidu.tieba.im.groupInfo;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to deleting system messages (202004).
 */
public class ResponseDelSystemMessage extends LiveSocketResponsedMessage {
    public ResponseDelSystemMessage() {
        super(202004);
    }

    @Override
    protected void decode(JSONObject json) {
    }
}
