package com.baidu.tieba;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's start-up timing: timestamps by step (1: the app's start).
 */
public final class PerfStatsManager {
    private static final PerfStatsManager INSTANCE = new PerfStatsManager();
    private final Map<Integer, Long> timestamps = new HashMap<>();

    private PerfStatsManager() {
        timestamps.put(1, System.currentTimeMillis());
    }

    public static PerfStatsManager getInstance() {
        return INSTANCE;
    }

    public long getTimestamp(int step) {
        return timestamps.getOrDefault(step, 0L);
    }

    /** The home page's cost, for the host's reports, which are not here. */
    public void setCostTime(long costTime) {
    }
}
