package com.baidu.tieba;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the host's thread-page statistics: the time a page was stayed on goes to the log.
 */
public final class PbStatistics {
    private static final PbStatistics INSTANCE = new PbStatistics();

    public static PbStatistics getInstance() {
        return INSTANCE;
    }

    public void reportPageStay(String threadId, String sourceKey, PbListView<?> listView, Object durationItem, boolean leaving,
            Map<String, Object> reportExtra, Map<String, Object> extraStatParam) {
        Log.i("PbStatistics", "stay tid=" + threadId + " source=" + sourceKey + " leaving=" + leaving + " " + reportExtra + " " + extraStatParam);
    }
}
