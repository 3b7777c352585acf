package com.baidu.tbadk.coreExtra.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;

/**
 * Stand-in for the host's reply to its socket login (1001), which it sends once the parts are loaded; the reply
 * carries nothing the parts read, so it only tells the login succeeded.
 */
public class ResponseOnlineMessage extends SocketResponsedMessage {
    public ResponseOnlineMessage(int cmd) {
        super(cmd);
    }
}
