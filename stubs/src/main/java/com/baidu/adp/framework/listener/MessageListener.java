package com.baidu.adp.framework.listener;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.message.ResponsedMessage;

/**
 * Stand-in for the host's listener: the commands it hears, the reply type it takes, and the tag of the
 * page that registered it (MessageManager drops a page's listeners by that tag).
 */
public abstract class MessageListener<T> {
    private final Class<?> type;
    private final int[] cmds;
    private BdUniqueId tag;

    protected MessageListener(Class<?> type, int... cmds) {
        this.type = type;
        this.cmds = cmds;
    }

    public abstract void onMessage(T responsedMessage);

    public int[] getCmds() {
        return cmds;
    }

    public boolean accepts(ResponsedMessage<?> message) {
        return type.isInstance(message);
    }

    public BdUniqueId getTag() {
        return tag;
    }

    public void setTag(BdUniqueId tag) {
        this.tag = tag;
    }
}
