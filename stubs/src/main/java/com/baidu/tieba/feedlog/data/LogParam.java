package com.baidu.tieba.feedlog.data;

import java.util.Map;

/**
 * Stand-in for the host's log parameters of a feed item.
 */
public class LogParam {
    private final Map<String, Object> logParams;

    public LogParam(Map<String, Object> logParams) {
        this.logParams = logParams;
    }

    public Map<String, Object> getLogParams() {
        return logParams;
    }
}
