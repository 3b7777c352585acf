package com.baidu.tieba;

/**
 * Stand-in for one of the host's names of an event listener (see EventHandler).
 */
public abstract class EventBusListener<T> extends EventHandler<T> {
    public EventBusListener(Class<T> eventClass) {
        super(eventClass);
    }
}
