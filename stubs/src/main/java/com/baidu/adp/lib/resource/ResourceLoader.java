package com.baidu.adp.lib.resource;

/**
 * Stand-in for the host's image loader: every image type can be loaded.
 */
public final class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    public boolean canLoad(int type) {
        return true;
    }
}
