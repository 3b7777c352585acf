package com.baidu.tbadk.live.message;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to following or unfollowing a live room (107105).
 */
public class ResponseSubscribeLiveGroupMessage extends LiveSocketResponsedMessage {
    public ResponseSubscribeLiveGroupMessage() {
        super(107105);
    }

    @Override
    protected void decode(JSONObject json) {
    }
}
