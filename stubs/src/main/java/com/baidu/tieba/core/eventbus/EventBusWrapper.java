package com.baidu.tieba.core.eventbus;

import android.os.Looper;

import com.baidu.adp.lib.common.MainHandler;
import com.baidu.tieba.EventBusListener;
import com.baidu.tieba.EventSubscriber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host's event bus: listeners registered per owner hear the events of their class, on the main
 * thread (at once when posted there); an owner's listeners go when it unregisters, a page's subscriber's with its
 * page.
 */
public final class EventBusWrapper {
    private static final EventBusWrapper DEFAULT = new EventBusWrapper();
    private final Map<Object, List<EventBusListener<?>>> owners = new LinkedHashMap<>();

    public static EventBusWrapper getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object owner, EventBusListener<?> listener) {
        owners.computeIfAbsent(owner, k -> new ArrayList<>()).add(listener);
    }

    public synchronized void unregister(Object owner) {
        owners.remove(owner);
    }

    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            MainHandler.getInstance().post(() -> deliver(event));
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object event) {
        List<EventBusListener<?>> hearing = new ArrayList<>();
        synchronized (this) {
            owners.keySet().removeIf(owner -> owner instanceof EventSubscriber && ((EventSubscriber<?>) owner).isGone());
            owners.values().forEach(hearing::addAll);
        }
        for (EventBusListener<?> l : hearing) {
            if (l.getEventClass().isInstance(event)) {
                ((EventBusListener<Object>) l).onEvent(event);
            }
        }
    }
}
