package com.baidu.tieba;

/**
 * Stand-in for the host's event handler: one of the names of an event listener (EventBusListener) that the app's
 * event buses (EventBusWrapper, EventCenter) deliver to, as are EventSubscriber, EventBusSubscriber,
 * TypedEventListener and EventListenerWrapper.
 */
public abstract class EventHandler<T> extends EventBusListener<T> {
    public EventHandler(Class<T> eventClass) {
        super(eventClass);
    }
}
