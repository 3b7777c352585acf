package com.baidu.tieba;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the host's holder of a web page's lifecycle: whether the page is active, and who is told of changes.
 */
public class PageLifecycleStateHolder {
    private final AtomicBoolean active = new AtomicBoolean(false);
    private Runnable listener;

    public AtomicBoolean getActiveFlag() {
        return active;
    }

    public void setOnStateChangeListener(Runnable listener) {
        this.listener = listener;
    }

    /** The page became active or stopped being so. */
    public void setActive(boolean value) {
        active.set(value);
        if (listener != null) {
            listener.run();
        }
    }
}
