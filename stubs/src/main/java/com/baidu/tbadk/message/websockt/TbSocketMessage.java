package com.baidu.tbadk.message.websockt;

import com.baidu.adp.framework.message.SocketMessage;

/**
 * Stand-in for the host's socket request of the app's protocol: encode() gives the protobuf request.
 */
public abstract class TbSocketMessage extends SocketMessage {
    public TbSocketMessage(int cmd) {
        super(cmd);
    }

    @Override
    protected abstract Object encode();
}
