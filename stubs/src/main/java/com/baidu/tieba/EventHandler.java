package com.baidu.tieba;

/**
 * Stand-in for the host's event listener: the class of the events it takes, and what it does with one. The app's
 * event buses (EventBusWrapper, EventCenter) deliver to it and to its named kinds (EventSubscriber, EventBusSubscriber,
 * EventBusListener, TypedEventListener, EventListenerWrapper).
 */
public abstract class EventHandler<T> {
    private final Class<T> eventClass;

    public EventHandler(Class<T> eventClass) {
        this.eventClass = eventClass;
    }

    public Class<T> getEventClass() {
        return eventClass;
    }

    public abstract void onEvent(T event);
}
