package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's message: a command id, the tag of the page that sent it, and an extra
 * (for a request sent as HTTP or socket, the NetMessage it was made from).
 */
public abstract class Message<T> {
    private final int cmd;
    private BdUniqueId tag;
    private Object extra;

    public Message(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public BdUniqueId getTag() {
        return tag;
    }

    public void setTag(BdUniqueId tag) {
        this.tag = tag;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
