package com.baidu.tieba;

import com.baidu.tieba.core.eventbus.EventBusWrapper;

/**
 * Stand-in for the host's event center: subscriptions and dispatch on the app's one event bus.
 */
public final class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public static EventCenter getDispatcher() {
        return INSTANCE;
    }

    public <T> void subscribe(EventSubscriber<T> subscriber, EventHandler<T> handler) {
        EventBusWrapper.getDefault().register(subscriber, handler);
    }

    public void dispatch(Object event) {
        EventBusWrapper.getDefault().post(event);
    }
}
