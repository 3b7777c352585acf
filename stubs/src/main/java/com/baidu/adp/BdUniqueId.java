package com.baidu.adp;

/**
 * Stand-in for the host's unique id: a page's or a request's tag, compared by reference, with a number of its own.
 */
public final class BdUniqueId {
    private static final java.util.concurrent.atomic.AtomicInteger LAST = new java.util.concurrent.atomic.AtomicInteger();
    private final int id = LAST.incrementAndGet();

    private BdUniqueId() {
    }

    public static BdUniqueId gen() {
        return new BdUniqueId();
    }

    public int getId() {
        return id;
    }
}
