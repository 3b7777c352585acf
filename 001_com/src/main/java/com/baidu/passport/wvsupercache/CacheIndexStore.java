/*
 * Persists one CacheIndex as JSON text under a single key in a private preferences file, through a
 * process-wide instance created on first use.
 */
package com.baidu.passport.wvsupercache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

/**
 * Contains methods to store/retrieve values in a preference file.
 */
final class CacheIndexStore {
    private static final String CACHE_INDEX_KEY = "cache_index";

    private SharedPreferences prefs;
    private static CacheIndexStore instance = null;

    private CacheIndexStore(Context context) {
        prefs = context.getSharedPreferences("wv_super_cache", Context.MODE_PRIVATE);
    }

    public static CacheIndexStore getInstance(Context context) {
        synchronized (CacheIndexStore.class) {
            if (instance == null) {
                // Keeps the application context so the shared instance does not hold on to the
                // caller's Activity.
                instance = new CacheIndexStore(context.getApplicationContext());
            }
        }
        return instance;
    }

    private void putValue(String key, String value) {
        // apply(), available from API 9, writes to disk asynchronously; older releases fall back
        // to the blocking commit().
        if (Build.VERSION.SDK_INT > 8) {
            prefs.edit().putString(key, value).apply();
        } else {
            prefs.edit().putString(key, value).commit();
        }
    }

    private String getValue(String key) {
        return prefs.getString(key, "");
    }

    public CacheIndex loadIndex() {
        String value = getValue(CACHE_INDEX_KEY);

        // When nothing is stored yet, this returns a new enabled, empty index instead of parsing
        // an empty string.
        return TextUtils.isEmpty(value) ? new CacheIndex() : CacheIndex.fromJson(value);
    }

    public void saveIndex(CacheIndex cacheIndex) {
        if (cacheIndex != null) {
            putValue(CACHE_INDEX_KEY, cacheIndex.toJson());
        }
    }
}
