package com.baidu.hao123sdk.common.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's settings on SharedPreferences: values in named files, and, in the two-argument forms, in the file
 * "base_shared". The platform refuses the world-readable and world-writeable modes, so every file opens private.
 */
public class Shared {
    public static final int SHARED_MODE_PRIVATE = Context.MODE_PRIVATE;
    private static final String BASE_SHARED = "base_shared";
    private static Shared _instance;
    private final Context mContext;

    private Shared(Context context) {
        mContext = context;
    }

    public static synchronized Shared getInstance(Context context) {
        if (_instance == null || _instance.mContext != context.getApplicationContext()) {
            _instance = new Shared(context.getApplicationContext());
        }
        return _instance;
    }

    private SharedPreferences get(String file) {
        return mContext.getSharedPreferences(file, SHARED_MODE_PRIVATE);
    }

    public String getString(String file, int mode, String key, String defValue) {
        return get(file).getString(key, defValue);
    }

    public void putString(String file, int mode, String key, String value) {
        get(file).edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return getString(BASE_SHARED, SHARED_MODE_PRIVATE, key, defValue);
    }

    public void putString(String key, String value) {
        putString(BASE_SHARED, SHARED_MODE_PRIVATE, key, value);
    }
}
