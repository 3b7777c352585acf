package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's listener of in-process replies.
 */
public abstract class CustomMessageListener extends MessageListener<CustomResponsedMessage<?>> {
    public CustomMessageListener(int cmd) {
        super(CustomResponsedMessage.class, cmd);
    }
}
