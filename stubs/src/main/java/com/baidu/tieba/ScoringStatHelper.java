package com.baidu.tieba;

import com.baidu.tieba.pb.data.ScoringComponentData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host's statistics of score cards: a card's parameters, and which cards' shows were reported.
 */
public final class ScoringStatHelper {
    private static final Set<String> SHOWN = ConcurrentHashMap.newKeySet();

    private ScoringStatHelper() {
    }

    public static Map<String, Object> buildStatParams(ScoringComponentData item) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", item.getTid());
        params.put("item_id", item.getItemId());
        return params;
    }

    public static boolean shouldReportShow(String key) {
        return !SHOWN.contains(key);
    }

    public static void markShowReported(String key) {
        SHOWN.add(key);
    }
}
