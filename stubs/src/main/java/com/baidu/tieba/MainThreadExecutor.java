package com.baidu.tieba;

import com.baidu.adp.lib.safe.SafeHandler;

/**
 * Stand-in for the host's executor of the main thread.
 */
public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        SafeHandler.getInst().post(runnable);
    }
}
