package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's HTTP reply: the registered class is made for each reply and decodes its body
 * on the worker thread.
 */
public abstract class HttpResponsedMessage extends ResponsedMessage<Object> {
    public HttpResponsedMessage(int cmd) {
        super(cmd);
    }

    public abstract void decodeInBackGround(int cmd, byte[] data) throws Exception;
}
