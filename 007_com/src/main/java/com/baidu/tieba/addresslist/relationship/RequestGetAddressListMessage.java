package com.baidu.tieba.addresslist.relationship;

import com.baidu.adp.framework.message.SocketMessage;

/**
 * The request for the account's address list (socket command 304001); the account goes with every request, so it
 * carries nothing else.
 */
public class RequestGetAddressListMessage extends SocketMessage {
    public RequestGetAddressListMessage(int cmd) {
        super(cmd);
    }
}
