package com.baidu.tieba;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's state of one card of an inspiration group: its title, the scheme it opens and its
 * statistics.
 */
public class CardInspirationItemUiState {
    private final String title;
    private final String schemeUrl;
    private final Map<String, Object> statsInfo = new HashMap<>();

    public CardInspirationItemUiState(String title, String schemeUrl) {
        this.title = title;
        this.schemeUrl = schemeUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSchemeUrl() {
        return schemeUrl;
    }

    public Map<String, Object> getStatsInfo() {
        return statsInfo;
    }
}
