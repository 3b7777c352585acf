package com.baidu.adp.lib.util;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's network-changed message (command 2000994), carrying whether a network is there.
 */
public class NetWorkChangedMessage extends CustomResponsedMessage<Boolean> {
    public NetWorkChangedMessage(boolean available) {
        super(2000994, available);
    }
}
