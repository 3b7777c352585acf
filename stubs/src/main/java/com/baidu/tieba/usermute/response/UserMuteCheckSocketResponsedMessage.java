package com.baidu.tieba.usermute.response;

import com.baidu.adp.framework.message.SocketResponsedMessage;

/**
 * Stand-in for the host's reply to the user-mute check (socket form). No part sends the check or reads the reply.
 */
public class UserMuteCheckSocketResponsedMessage extends SocketResponsedMessage {
    public UserMuteCheckSocketResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
    }
}
