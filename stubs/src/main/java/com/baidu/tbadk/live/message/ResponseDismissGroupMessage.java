package com.baidu.tbadk.live.message;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to dismissing a group (103104).
 */
public class ResponseDismissGroupMessage extends LiveSocketResponsedMessage {
    public ResponseDismissGroupMessage() {
        super(103104);
    }

    @Override
    protected void decode(JSONObject json) {
    }
}
