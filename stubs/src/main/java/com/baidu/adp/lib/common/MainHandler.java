package com.baidu.adp.lib.common;

import android.os.Handler;

import com.baidu.adp.lib.safe.SafeHandler;

/**
 * Stand-in for the host's shared Handler of the main thread: the one SafeHandler keeps.
 */
public final class MainHandler {
    private MainHandler() {
    }

    public static Handler getInstance() {
        return SafeHandler.getInst();
    }
}
