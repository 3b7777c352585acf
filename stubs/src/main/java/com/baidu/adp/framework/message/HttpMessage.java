package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's HTTP request: posted to the URL of its command's HttpMessageTask (for a NetMessage
 * sent by HTTP, with the NetMessage's encoded body).
 */
public class HttpMessage extends Message<Object> {
    public HttpMessage(int cmd) {
        super(cmd);
    }
}
