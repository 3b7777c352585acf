package com.baidu.tbadk.core.log;

import android.util.Log;

/**
 * Stand-in for the host's log of its dialog scheduler.
 */
public final class YunDialogLog {
    private static final YunDialogLog INSTANCE = new YunDialogLog();

    private YunDialogLog() {
    }

    public static YunDialogLog getInstance() {
        return INSTANCE;
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }
}
