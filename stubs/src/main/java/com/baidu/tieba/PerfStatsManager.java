package com.baidu.tieba;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's start-up timing: timestamps by step (1: the app's start), and the home page's cost.
 */
public final class PerfStatsManager {
    private static final PerfStatsManager INSTANCE = new PerfStatsManager();
    private final Map<Integer, Long> timestamps = new HashMap<>();
    private long costTime;

    private PerfStatsManager() {
        timestamps.put(1, System.currentTimeMillis());
    }

    public static PerfStatsManager getInstance() {
        return INSTANCE;
    }

    public long getTimestamp(int step) {
        return timestamps.getOrDefault(step, 0L);
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public long getCostTime() {
        return costTime;
    }
}
