package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to taking members out of a group (103112).
 */
public class ResponseRemoveMembersMessage extends LiveSocketResponsedMessage {
    public ResponseRemoveMembersMessage() {
        super(103112);
    }

    @Override
    protected void decode(JSONObject json) {
    }
}
