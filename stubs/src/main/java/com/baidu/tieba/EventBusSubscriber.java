package com.baidu.tieba;

/**
 * Stand-in for one of the host's names of an event listener (see EventHandler).
 */
public abstract class EventBusSubscriber<T> extends EventHandler<T> {
    public EventBusSubscriber(Class<T> eventClass) {
        super(eventClass);
    }
}
