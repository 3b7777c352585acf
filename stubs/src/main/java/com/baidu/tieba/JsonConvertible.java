package com.baidu.tieba;

import org.json.JSONObject;

/**
 * Stand-in for the host's performance record: it ends its timing, gives its JSON and takes nodes.
 */
public interface JsonConvertible {
    void autoEndTime();

    JSONObject toJsonObject();

    void fillNode(PerfNode node);
}
