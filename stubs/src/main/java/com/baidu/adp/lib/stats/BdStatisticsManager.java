package com.baidu.adp.lib.stats;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the host framework's statistics: a debug record goes to the log under its key.
 */
public final class BdStatisticsManager {
    private static final BdStatisticsManager INSTANCE = new BdStatisticsManager();

    private BdStatisticsManager() {
    }

    public static BdStatisticsManager getInstance() {
        return INSTANCE;
    }

    public void newDebug(String key, long time, String extra, Object... values) {
        Log.d(key, Arrays.toString(values));
    }
}
