package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's socket request: MessageManager encodes it on its worker thread and sends it to
 * the server as the command's socket frame (for a NetMessage sent by socket, the NetMessage's encoding).
 */
public class SocketMessage extends Message<Object> {
    public SocketMessage(int cmd) {
        super(cmd);
    }

    protected Object encode() {
        return null;
    }

    public final Object encodeInBackGround() {
        return encode();
    }
}
