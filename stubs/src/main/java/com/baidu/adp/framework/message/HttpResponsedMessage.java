package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's HTTP reply: the registered class is made for each reply and decodes its body
 * on the worker thread.
 */
public abstract class HttpResponsedMessage extends ResponsedMessage<Object> {
    private int statusCode;

    public HttpResponsedMessage(int cmd) {
        super(cmd);
    }

    /** The HTTP status of the answer (200), or 0 when none came. */
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public abstract void decodeInBackGround(int cmd, byte[] data) throws Exception;
}
