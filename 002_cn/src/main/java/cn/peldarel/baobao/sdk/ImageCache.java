package cn.peldarel.baobao.sdk;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * The SDK's memory cache of decoded pictures, an eighth of the heap; its image loader caches into it.
 */
public class ImageCache {
    private static ImageCache instance = null;

    private final MemoryCache bitmapCache = new LruMemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public MemoryCache getBitmapCache() {
        return bitmapCache;
    }
}
