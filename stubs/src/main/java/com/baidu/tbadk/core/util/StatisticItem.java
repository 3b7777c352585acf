package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's statistics event: its key and parameters.
 */
public class StatisticItem {
    private final StringBuilder text;

    public StatisticItem(String key) {
        text = new StringBuilder(key);
    }

    public StatisticItem param(String name, String value) {
        text.append(' ').append(name).append('=').append(value);
        return this;
    }

    public StatisticItem addIntParam(String name, int value) {
        return param(name, String.valueOf(value));
    }

    public StatisticItem addLongParam(String name, long value) {
        return param(name, String.valueOf(value));
    }

    public StatisticItem param(String name, int value) {
        return param(name, String.valueOf(value));
    }

    public StatisticItem param(String name, long value) {
        return param(name, String.valueOf(value));
    }

    public StatisticItem param(String name, Object value) {
        return param(name, String.valueOf(value));
    }

    public StatisticItem addParam(String name, String value) {
        return param(name, value);
    }

    public StatisticItem addParam(String name, int value) {
        return param(name, String.valueOf(value));
    }

    /** Sends the event (to the statistics log). */
    public void eventStat() {
        TiebaStatic.log(this);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
