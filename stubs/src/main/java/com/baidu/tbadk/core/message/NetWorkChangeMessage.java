package com.baidu.tbadk.core.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's network change (2001121): mState 1 Wi-Fi, 2 mobile, 0 none.
 */
public class NetWorkChangeMessage extends CustomResponsedMessage<Object> {
    public static final int CMD = 2001121;
    public int mState;

    public NetWorkChangeMessage(int state) {
        super(CMD);
        this.mState = state;
    }
}
