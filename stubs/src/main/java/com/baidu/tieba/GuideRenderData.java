package com.baidu.tieba;

/**
 * Stand-in for the host's data of a guide the dialog scheduler shows: its name.
 */
public class GuideRenderData {
    private final String name;

    public GuideRenderData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
