package com.baidu.dq.util.enumeration;

/**
 * A type of the app's resources, by the name that looks it up.
 */
public enum ResourceType {
    STYLE("style");

    private final String value;

    ResourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
