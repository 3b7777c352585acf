package com.baidu.tieba;

import java.util.Map;

/**
 * Stand-in for the host's extras of a feed list: the statistics parameters of its page.
 */
public class ListExtraParams {
    private Map<String, Object> statParams;

    public void setStatParams(Map<String, Object> statParams) {
        this.statParams = statParams;
    }

    public Map<String, Object> getStatParams() {
        return statParams;
    }
}
