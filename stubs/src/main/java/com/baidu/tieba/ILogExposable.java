package com.baidu.tieba;

import java.util.Map;

/**
 * Stand-in for the host's interface of a view whose exposure the feed logs.
 */
public interface ILogExposable {
    void logExposure(boolean hasLog);

    void fillLogParams(Map<String, Object> logParams);
}
