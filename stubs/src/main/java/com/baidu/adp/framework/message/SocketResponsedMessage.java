package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's socket reply: the registered class is made for each reply and decodes its bytes
 * on the worker thread.
 */
public abstract class SocketResponsedMessage extends ResponsedMessage<Object> {
    public SocketResponsedMessage(int cmd) {
        super(cmd);
    }

    /** Decodes the reply's bytes (by default as decodeInBackGroundNeedResult does, its result left). */
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        decodeInBackGroundNeedResult(cmd, data);
    }

    /** Decodes the reply's bytes and returns the decoded message. */
    public Object decodeInBackGroundNeedResult(int cmd, byte[] data) throws Exception {
        return null;
    }
}
