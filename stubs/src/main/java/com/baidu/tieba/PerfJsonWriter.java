/*
 * Builds JSON from a performance event: its fields, custom then extra parameters (later keys win),
 * and node times under "nodes".
 */
package com.baidu.tieba;

import com.baidu.tieba.perftrack.data.PerfEvent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the host's writer of a performance event as JSON: its fields, parameters and nodes.
 */
public final class PerfJsonWriter {
    private PerfJsonWriter() {
    }

    public static JSONObject toJson(PerfEvent event, JsonConvertible source) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", event.getType()).put("source", event.getSource()).put("session_id", event.getSessionId())
                    .put("start_type", event.getStartType()).put("start", event.getStart()).put("end", event.getEnd());
            for (Map<String, String> params : java.util.Arrays.asList(event.getCustomParams(), event.getExtraParams())) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            JSONObject nodes = new JSONObject();
            for (PerfNode node : event.getPerfList()) {
                nodes.put(node.key(), node.time());
            }
            json.put("nodes", nodes);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
