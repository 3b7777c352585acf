package com.baidu.tieba.log;

import android.util.Log;

/**
 * Stand-in for the host's tagged log: Android's log under its tag.
 */
public class TbLog {
    private final String tag;

    public TbLog(String tag) {
        this.tag = tag;
    }

    public void i(String message) {
        Log.i(tag, message);
    }
}
