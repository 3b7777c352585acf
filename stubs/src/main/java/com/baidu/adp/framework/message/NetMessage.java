package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's request that goes by socket or by HTTP. MessageManager sends it as a SocketMessage
 * or an HttpMessage whose extra is this message: AUTO takes the socket when a socket task is registered.
 */
public abstract class NetMessage extends Message<Object> {
    public enum NetType {
        AUTO, SOCKET, HTTP
    }

    private final int socketCmd;
    private NetType netType = NetType.AUTO;

    public NetMessage(int httpCmd, int socketCmd) {
        super(httpCmd);
        this.socketCmd = socketCmd;
    }

    public NetMessage(int httpCmd, int socketCmd, BdUniqueId tag) {
        this(httpCmd, socketCmd);
        setTag(tag);
    }

    public int getSocketCmd() {
        return socketCmd;
    }

    public NetType getNetType() {
        return netType;
    }

    public void setNetType(NetType netType) {
        this.netType = netType;
    }

    protected abstract Object encode(boolean isSocket);

    public final Object encodeInBackGround(boolean isSocket) {
        return encode(isSocket);
    }
}
