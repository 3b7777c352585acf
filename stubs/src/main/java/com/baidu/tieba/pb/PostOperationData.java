package com.baidu.tieba.pb;

/**
 * Stand-in for the host's news of an operation on a post (command 2004007): its type (1 a deletion) and result.
 */
public class PostOperationData {
    private final int type;
    private final Object data;

    public PostOperationData(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
