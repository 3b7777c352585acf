package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message that clears an unread count in the message centre's memory (2016011).
 */
public class MemoryClearUnreadCountMessage extends CustomResponsedMessage<ClearUnreadCountData> {
    public static final int CMD = 2016011;

    public MemoryClearUnreadCountMessage(ClearUnreadCountData data) {
        super(CMD, data);
    }
}
