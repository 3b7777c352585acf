package com.baidu.tieba.usermute.response;

import com.baidu.adp.framework.message.HttpResponsedMessage;

/**
 * Stand-in for the host's reply to the user-mute check (http form). No part sends the check or reads the reply.
 */
public class UserMuteCheckHttpResponsedMessage extends HttpResponsedMessage {
    public UserMuteCheckHttpResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
    }
}
