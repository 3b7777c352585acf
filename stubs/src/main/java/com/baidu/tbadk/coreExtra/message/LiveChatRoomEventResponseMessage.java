package com.baidu.tbadk.coreExtra.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's push of a live room event (2001166): the event's content as the push carried it.
 */
public class LiveChatRoomEventResponseMessage extends CustomResponsedMessage<String> {
    public static final int CMD = 2001166;

    public LiveChatRoomEventResponseMessage(String content) {
        super(CMD, content);
    }
}
