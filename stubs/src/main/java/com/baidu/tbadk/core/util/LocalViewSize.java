package com.baidu.tbadk.core.util;

/**
 * Stand-in for the host's largest size of a picture in a list: 160 by 160, a picture fitted within it keeping its
 * shape.
 */
public final class LocalViewSize {
    private static final LocalViewSize INSTANCE = new LocalViewSize();

    public static LocalViewSize getInstance() {
        return INSTANCE;
    }

    public static class ImageSize {
        public int width;
        public int height;
    }

    public ImageSize getMaxSize() {
        ImageSize size = new ImageSize();
        size.width = 160;
        size.height = 160;
        return size;
    }

    /** The picture's size (its height, then its width) fitted within the maximum. */
    public ImageSize fitSize(ImageSize max, int height, int width) {
        ImageSize size = new ImageSize();
        float scale = width <= 0 || height <= 0 ? 1 : Math.min(1f, Math.min((float) max.width / width, (float) max.height / height));
        size.width = width <= 0 ? max.width : Math.round(width * scale);
        size.height = height <= 0 ? max.height : Math.round(height * scale);
        return size;
    }
}
