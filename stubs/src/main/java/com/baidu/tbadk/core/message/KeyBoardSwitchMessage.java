package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message (2001013) that the soft keyboard opened (true) or closed.
 */
public class KeyBoardSwitchMessage extends CustomResponsedMessage<Boolean> {
    public KeyBoardSwitchMessage(Boolean data) {
        super(2001013, data);
    }
}
