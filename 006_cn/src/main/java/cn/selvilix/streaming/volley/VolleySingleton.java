/*
 * Holds one Volley RequestQueue, with a disk cache in the "volley" folder under the app's cache
 * directory and HurlStack networking, started as soon as it is built. It also holds an ImageLoader
 * on that same queue. getInstance builds a new instance only when the application context differs
 * from the held one, so callers from any screen share one queue.
 */
package cn.selvilix.streaming.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import java.io.File;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

/**
 * The application's one Volley request queue (over HttpURLConnection, with a disk cache), and an image loader over it that keeps recent images in memory.
 */
public class VolleySingleton {
    private static VolleySingleton sInstance;
    private final Context mContext;
    private final RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;

    private VolleySingleton(Context context) {
        mContext = context.getApplicationContext();
        // A RequestQueue built this way uses Volley's default dispatcher thread count and delivers
        // results on the main thread.
        mRequestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        // start launches the cache and network dispatcher threads; requests added before it would
        // wait unprocessed.
        mRequestQueue.start();
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // sizeOf is not overridden, so the limit counts entries, not bytes: the 20 most
            // recently used bitmaps stay, whatever their sizes.
            private final LruCache<String, Bitmap> mCache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return mCache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                mCache.put(url, bitmap);
            }
        });
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new VolleySingleton(context);
        }
        return sInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
