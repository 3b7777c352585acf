package com.baidu.tieba.core.eventbus;

import android.os.Looper;

import com.baidu.adp.lib.safe.SafeHandler;
import com.baidu.tieba.EventHandler;
import com.baidu.tieba.EventSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's event bus: listeners registered under an owner get each posted event of their class,
 * on the main thread; an owner's listeners go when it unregisters (or, for a page's subscriber, with the page).
 */
public final class EventBusWrapper {
    private static final EventBusWrapper DEFAULT = new EventBusWrapper();
    private final List<Object[]> entries = new ArrayList<>();

    private EventBusWrapper() {
    }

    public static EventBusWrapper getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object owner, EventHandler<?> listener) {
        entries.add(new Object[]{owner, listener});
    }

    public synchronized void unregister(Object owner) {
        entries.removeIf(e -> e[0] == owner);
    }

    public void post(Object event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            SafeHandler.getInst().post(() -> post(event));
            return;
        }
        List<Object[]> now;
        synchronized (this) {
            entries.removeIf(e -> e[0] instanceof EventSubscriber && ((EventSubscriber<?>) e[0]).isGone());
            now = new ArrayList<>(entries);
        }
        for (Object[] e : now) {
            deliver((EventHandler<?>) e[1], event);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(EventHandler<T> listener, Object event) {
        if (listener.getEventClass().isInstance(event)) {
            listener.onEvent((T) event);
        }
    }
}
