package com.baidu.tieba;

/**
 * Stand-in for the host's performance node: a named step and its time.
 */
public class PerfNode {
    private final String key;
    private final long time;

    public PerfNode(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public String key() {
        return key;
    }

    public long time() {
        return time;
    }
}
