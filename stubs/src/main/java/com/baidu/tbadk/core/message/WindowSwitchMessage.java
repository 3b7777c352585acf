package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message (2001014) that a dialog covers the screen (true) or went.
 */
public class WindowSwitchMessage extends CustomResponsedMessage<Boolean> {
    public WindowSwitchMessage(Boolean data) {
        super(2001014, data);
    }
}
