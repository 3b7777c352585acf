package com.baidu.tieba;

/**
 * Stand-in for the host's event-bus listener of one event class.
 */
public abstract class EventBusListener<T> {
    private final Class<T> eventClass;

    public EventBusListener(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public Class<T> getEventClass() {
        return eventClass;
    }

    public abstract void onEvent(T event);
}
