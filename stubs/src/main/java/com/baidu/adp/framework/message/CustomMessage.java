package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's in-process message: MessageManager runs the CustomMessageTask registered for its command.
 */
public class CustomMessage<T> extends Message<T> {
    private final T data;

    public CustomMessage(int cmd) {
        this(cmd, null);
    }

    public CustomMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
