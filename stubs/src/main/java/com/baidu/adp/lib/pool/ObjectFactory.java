package com.baidu.adp.lib.pool;

/**
 * Stand-in for the host's pool factory: makes an object, and readies it as it leaves and comes back to the
 * pool; clearItem gets one the full pool drops.
 */
public interface ObjectFactory<T> {
    T createItem();

    void clearItem(T item);

    T prepareItem(T item);

    T restoreItem(T item);
}
