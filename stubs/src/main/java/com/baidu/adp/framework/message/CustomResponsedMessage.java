package com.baidu.adp.framework.message;

/**
 * Stand-in for the host's in-process reply, carrying data to the command's CustomMessageListeners.
 */
public class CustomResponsedMessage<T> extends ResponsedMessage<T> {
    private final T data;

    public CustomResponsedMessage(int cmd) {
        this(cmd, null);
    }

    public CustomResponsedMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
