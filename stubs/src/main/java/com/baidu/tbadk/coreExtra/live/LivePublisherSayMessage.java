package com.baidu.tbadk.coreExtra.live;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message of a live room's publisher speaking in its chat (2001170).
 */
public class LivePublisherSayMessage extends CustomResponsedMessage<Object> {
    public static final int CMD = 2001170;

    public LivePublisherSayMessage(Object chatMsg) {
        super(CMD, chatMsg);
    }

    public Object getChatMsg() {
        return getData();
    }
}
