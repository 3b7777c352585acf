package com.baidu.tbadk.coreExtra.live;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's live error message (2001163): the stream failed, with what it said.
 */
public class LiveErrorMessage extends CustomResponsedMessage<String> {
    public static final int CMD = 2001163;

    public LiveErrorMessage(String error) {
        super(CMD, error);
    }
}
