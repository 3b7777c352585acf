package com.baidu.adp;

/**
 * Stand-in for the host's unique id: a page's or a request's tag, compared by reference.
 */
public final class BdUniqueId {
    private BdUniqueId() {
    }

    public static BdUniqueId gen() {
        return new BdUniqueId();
    }
}
