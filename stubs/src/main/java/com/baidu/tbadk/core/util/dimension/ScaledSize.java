package com.baidu.tbadk.core.util.dimension;

/**
 * Stand-in for the host's size in pixels.
 */
public class ScaledSize {
    public int width;
    public int height;

    public ScaledSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
