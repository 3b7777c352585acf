package com.baidu.searchbox.launch.stats;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the launch framework's speed statistics: the time each numbered step was reached.
 */
public final class SpeedStatsManager {
    private static final SpeedStatsManager INSTANCE = new SpeedStatsManager();
    private final Map<Integer, Long> stamps = new LinkedHashMap<>();

    private SpeedStatsManager() {
    }

    public static SpeedStatsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addStatsTimeStamp(int step) {
        stamps.put(step, SystemClock.uptimeMillis());
    }
}
