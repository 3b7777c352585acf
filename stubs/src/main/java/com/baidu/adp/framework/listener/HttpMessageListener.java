package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.HttpResponsedMessage;

/**
 * Stand-in for the host's listener of HTTP replies.
 */
public abstract class HttpMessageListener extends MessageListener<HttpResponsedMessage> {
    public HttpMessageListener(int cmd) {
        super(HttpResponsedMessage.class, cmd);
    }
}
