package com.baidu.tieba;

/**
 * Stand-in for the host's home page statistics: the time the home page took to set up.
 */
public final class HomeStatsManager {
    private static final HomeStatsManager INSTANCE = new HomeStatsManager();
    private long costTime;

    private HomeStatsManager() {
    }

    public static HomeStatsManager getInstance() {
        return INSTANCE;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }
}
