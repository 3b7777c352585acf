package com.baidu.adp.lib.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.widget.image.CacheIndex;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the host's resource loader: fetches an image URL on a worker thread and hands its bitmap to the
 * callback on the main thread (null with error -1 when it can't be had).
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> void load(String url, int type, LoadCallback<T> callback, BdUniqueId tag) {
        worker.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // no image
            }
            CacheIndex result = bitmap == null ? null : new CacheIndex(bitmap);
            MainHandler.getInstance().post(() -> callback.loaded((T) result, url, result == null ? -1 : 0));
        });
    }
}
