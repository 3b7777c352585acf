package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's socket reply: the registered class is made for each reply and decodes its bytes
 * on the worker thread.
 */
public abstract class SocketResponsedMessage extends ResponsedMessage<Object> {
    public SocketResponsedMessage(int cmd) {
        super(cmd);
    }

    public abstract void decodeInBackGround(int cmd, byte[] data) throws Exception;
}
