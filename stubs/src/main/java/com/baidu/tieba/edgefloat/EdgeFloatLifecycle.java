package com.baidu.tieba.edgefloat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's lifecycle of the edge floats: those shown; one unregistered leaves its screen.
 */
public final class EdgeFloatLifecycle {
    private static final EdgeFloatLifecycle INSTANCE = new EdgeFloatLifecycle();
    private final List<EdgeFloat> floats = new ArrayList<>();

    private EdgeFloatLifecycle() {
    }

    public static EdgeFloatLifecycle instance() {
        return INSTANCE;
    }

    public static EdgeFloatLifecycle getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EdgeFloat edgeFloat) {
        if (!floats.contains(edgeFloat)) {
            floats.add(edgeFloat);
        }
    }

    public synchronized void unRegister(EdgeFloat edgeFloat) {
        floats.remove(edgeFloat);
        edgeFloat.hide();
    }
}
