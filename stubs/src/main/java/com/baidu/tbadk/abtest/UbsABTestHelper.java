package com.baidu.tbadk.abtest;

import java.util.Arrays;

/**
 * Stand-in for the host's experiment groups: the sids the server put this device in are a setting,
 * -Dabtest.sids (comma-separated, none by default).
 */
public final class UbsABTestHelper {
    private UbsABTestHelper() {
    }

    public static boolean isExistSid(String sid) {
        return Arrays.asList(System.getProperty("abtest.sids", "").split(",")).contains(sid);
    }

    /** Whether requests carry the BAIDUID cookie: no experiment of the host's sets it here. */
    public static boolean isAddBaidIdCookie() {
        return false;
    }
}
