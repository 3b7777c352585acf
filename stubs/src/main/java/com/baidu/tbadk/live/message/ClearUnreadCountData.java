package com.baidu.tbadk.live.message;

/**
 * Stand-in for the host's request to clear a message-centre entry's unread count (the entry's id, its kind).
 */
public class ClearUnreadCountData {
    private final String id;
    private final int type;

    public ClearUnreadCountData(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
