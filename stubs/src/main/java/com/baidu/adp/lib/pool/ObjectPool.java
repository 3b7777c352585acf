package com.baidu.adp.lib.pool;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for the host's object pool: keeps up to max returned objects (init made at once) for reuse.
 */
public class ObjectPool<T> {
    private final ObjectFactory<T> factory;
    private final int max;
    private final Deque<T> free = new ArrayDeque<>();

    public ObjectPool(ObjectFactory<T> factory, int max, int init) {
        this.factory = factory;
        this.max = max;
        for (int i = 0; i < init; i++) {
            free.push(factory.createItem());
        }
    }

    public synchronized T borrowObject() {
        return free.isEmpty() ? factory.createItem() : factory.prepareItem(free.pop());
    }

    public synchronized void returnObject(T item) {
        if (free.size() < max) {
            free.push(factory.restoreItem(item));
        } else {
            factory.clearItem(item);
        }
    }
}
