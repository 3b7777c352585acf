package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's pending toast (one the next screen shows): there is never one here.
 */
public final class BdToastHelper {
    private BdToastHelper() {
    }

    public static BdToastData getBdToastData() {
        return new BdToastData();
    }

    /** The pending toast's text: none. */
    public static final class BdToastData {
        public String getContent() {
            return null;
        }
    }
}
