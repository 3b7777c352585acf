package com.baidu.tieba.funad;

import android.util.Log;

/**
 * Stand-in for the host's log of the fun-ad SDK: a message of a place goes to the log.
 */
public final class FunadLogManager {
    public enum MsgType {
        NOTFOUNDADBYID
    }

    private FunadLogManager() {
    }

    public static void log(String place, MsgType type, String message, int count, int level) {
        Log.i("FunadLogManager", place + " " + type + " " + message + " " + count + " " + level);
    }
}
