package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.ResponsedMessage;

/**
 * Stand-in for the host's listener of a NetMessage's replies, by HTTP or by socket.
 */
public abstract class NetMessageListener extends MessageListener<ResponsedMessage<?>> {
    public NetMessageListener(int httpCmd, int socketCmd) {
        super(ResponsedMessage.class, httpCmd, socketCmd);
    }
}
