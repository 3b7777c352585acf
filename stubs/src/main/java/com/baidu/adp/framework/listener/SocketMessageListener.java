package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.SocketResponsedMessage;

/**
 * Stand-in for the host's listener of socket replies.
 */
public abstract class SocketMessageListener extends MessageListener<SocketResponsedMessage> {
    public SocketMessageListener(int cmd) {
        super(SocketResponsedMessage.class, cmd);
    }
}
