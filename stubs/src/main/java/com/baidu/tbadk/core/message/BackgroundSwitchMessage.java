package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message (2001011) that the app went to the background (true) or came back.
 */
public class BackgroundSwitchMessage extends CustomResponsedMessage<Boolean> {
    public BackgroundSwitchMessage(Boolean data) {
        super(2001011, data);
    }
}
