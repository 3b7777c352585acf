package com.baidu.tieba;

/**
 * Stand-in for one of the host's names of an event listener (see EventHandler).
 */
public abstract class EventListenerWrapper<T> extends EventHandler<T> {
    public EventListenerWrapper(Class<T> eventClass) {
        super(eventClass);
    }
}
