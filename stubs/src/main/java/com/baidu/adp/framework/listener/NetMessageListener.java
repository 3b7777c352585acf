package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.ResponsedMessage;

/**
 * Stand-in for the host's listener of a NetMessage's replies, by HTTP or by socket.
 */
public abstract class NetMessageListener extends MessageListener<ResponsedMessage<?>> {
    private boolean selfListener;

    public NetMessageListener(int httpCmd, int socketCmd) {
        super(ResponsedMessage.class, httpCmd, socketCmd);
    }

    /** The HTTP half of the listener: here one listener hears both channels. */
    public NetMessageListener getHttpMessageListener() {
        return this;
    }

    /** The socket half of the listener: here one listener hears both channels. */
    public NetMessageListener getSocketMessageListener() {
        return this;
    }

    /** A self listener hears only the replies to the requests sent with its tag (its page's or model's). */
    public void setSelfListener(boolean selfListener) {
        this.selfListener = selfListener;
    }

    @Override
    public boolean accepts(ResponsedMessage<?> message) {
        return super.accepts(message) && (!selfListener || message.getOrginalMessage() != null && message.getOrginalMessage().getTag() == getTag());
    }
}
