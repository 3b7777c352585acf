package com.baidu.tieba.im.message;

import com.baidu.tbadk.live.message.LiveSocketResponsedMessage;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to a fore-notice (107107): the text for the user (also on an error).
 */
public class SendForeNoticeResponseMessage extends LiveSocketResponsedMessage {
    private String userMsg;

    public SendForeNoticeResponseMessage() {
        super(107107);
    }

    @Override
    protected void decode(JSONObject json) {
        userMsg = json.optString("userMsg");
    }

    public String getUserMsg() {
        return userMsg;
    }
}
