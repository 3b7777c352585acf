package com.baidu.tieba;

import com.baidu.tieba.perftrack.data.PerfEvent;

/**
 * Stand-in for the host's performance reporter, which the tracker hands events to.
 */
public interface PerfReporter {
    void init();

    void report(String traceId, JsonConvertible json);

    void reportEvent(String traceId, PerfEvent event);
}
