package com.baidu.tbadk.message.http;

import com.baidu.adp.framework.message.HttpResponsedMessage;

/**
 * Stand-in for the host's HTTP reply of the app's protocol.
 */
public abstract class TbHttpResponsedMessage extends HttpResponsedMessage {
    public TbHttpResponsedMessage(int cmd) {
        super(cmd);
    }
}
