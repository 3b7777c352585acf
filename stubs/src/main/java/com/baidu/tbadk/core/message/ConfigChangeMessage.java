package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's message (2001015) that the screen turned (true).
 */
public class ConfigChangeMessage extends CustomResponsedMessage<Boolean> {
    public ConfigChangeMessage(Boolean data) {
        super(2001015, data);
    }
}
