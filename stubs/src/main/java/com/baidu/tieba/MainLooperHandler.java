package com.baidu.tieba;

import com.baidu.adp.lib.safe.SafeHandler;

/**
 * Stand-in for the host's main-looper handler: the app's one handler of the main thread.
 */
public final class MainLooperHandler {
    private MainLooperHandler() {
    }

    public static SafeHandler getInstance() {
        return SafeHandler.getInst();
    }
}
