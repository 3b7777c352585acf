package com.baidu.tbadk.live.message;

import org.json.JSONObject;

/**
 * Stand-in for the host's reply to muting or unmuting members (107109).
 */
public class ResponseLiveGroupOwnerGagMessage extends LiveSocketResponsedMessage {
    public ResponseLiveGroupOwnerGagMessage() {
        super(107109);
    }

    @Override
    protected void decode(JSONObject json) {
    }
}
