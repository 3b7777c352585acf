package com.baidu.tieba;

/**
 * Stand-in for one of the host's names of an event listener (see EventHandler).
 */
public abstract class TypedEventListener<T> extends EventHandler<T> {
    public TypedEventListener(Class<T> eventClass) {
        super(eventClass);
    }
}
