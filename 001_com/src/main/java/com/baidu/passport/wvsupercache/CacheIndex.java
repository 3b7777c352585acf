/*
 * Models a cache index as a config with an enabled flag and a list of modules, each with an id,
 * download URL and hash, and converts the whole tree to and from JSON text. Serialization works
 * top-down: the index wraps the config's JSON text under the cache key, and the config nests each
 * module's JSON as an object in the modules array. Parsing reverses this, re-reading each level
 * from a string. Parse errors are logged and leave defaults in place instead of throwing. Module
 * ids are also mapped to relative cache paths by stripping the scheme and turning colons into
 * slashes.
 */
package com.baidu.passport.wvsupercache;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.logging.Log;
import com.baidu.android.common.security.MD5Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cache index: holds the cache config with its list of modules, serialized as JSON.
 */
final class CacheIndex implements JsonSerializable {
    /**
     * JSON keys shared by the index, config and module serializers, so each fromJson reads the
     * same keys its toJson writes.
     */
    static final String CACHE_KEY = "cache";
    static final String ENABLED_KEY = "enabled";
    static final String MODULES_KEY = "modules";
    static final String ID_KEY = "id";
    static final String DOWNLOAD_URL_KEY = "download_url";
    static final String HASH_KEY = "hash";

    /**
     * CACHE_ROOT_DIR reuses the log tag string, so the plain cache root always equals the log tag;
     * the dot-prefixed name is used only by getPackageCacheDir.
     */
    final static String DOT_CACHE_DIR = ".WVSuperCache";
    final static String LOG_TAG = "WVSuperCache";
    final static String CACHE_ROOT_DIR = LOG_TAG;

    /**
     * Starts as an enabled, empty config, which is what callers get when parsing fails.
     */
    private CacheConfig config = new CacheConfig();

    public CacheIndex() {

    }

    public CacheConfig getConfig() {
        return config;
    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        // Stays null if put throws, so callers can receive null instead of JSON.
        String result = null;

        try {
            // config.toJson() returns a String, so the config is stored as a JSON string value,
            // not a nested object; fromJson matches this by reading it with optString and parsing
            // it again.
            jsonObject.put(CACHE_KEY, config.toJson());
            result = jsonObject.toString();
        } catch (JSONException e) {
            //ignore
        }

        return result;
    }

    public static CacheIndex fromJson(String json) {
        CacheIndex cacheIndex = new CacheIndex();

        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key yields an empty string, which CacheConfig.fromJson fails to parse,
            // logs, and answers with a default enabled, empty config.
            String cacheString = jsonObject.optString(CACHE_KEY);

            cacheIndex.config = CacheConfig.fromJson(cacheString);
        } catch (JSONException e) {
            Log.e(LOG_TAG, e);
        }

        return cacheIndex;
    }

    public static class CacheConfig implements JsonSerializable {
        private List<CacheModule> modules = new ArrayList<CacheModule>();
        /**
         * True for a new config, but a parsed config without the enabled key becomes false,
         * because optBoolean falls back to false.
         */
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public List<CacheModule> getModules() {
            return modules;
        }

        @Override
        public String toJson() {
            JSONObject jsonObject = new JSONObject();
            String result = null;

            try {
                jsonObject.put(ENABLED_KEY, enabled);

                JSONArray array = new JSONArray();

                for (CacheModule module : getModules()) {
                    // Each module's JSON text is parsed again so the array holds objects rather
                    // than strings.
                    array.put(new JSONObject(module.toJson()));
                }

                jsonObject.put(MODULES_KEY, array);

                result = jsonObject.toString();
            } catch (JSONException e) {
                //ignore
            }

            return result;
        }

        public static CacheConfig fromJson(String json) {
            CacheConfig config = new CacheConfig();

            try {
                JSONObject jsonObject = new JSONObject(json);
                config.enabled = jsonObject.optBoolean(ENABLED_KEY);

                JSONArray jsonArray = jsonObject.optJSONArray(MODULES_KEY);

                // When the modules key is absent or is not an array, the config keeps an empty
                // list.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        // getJSONObject throws on a non-object element; the catch below then keeps
                        // the modules read so far and drops the rest.
                        JSONObject o = jsonArray.getJSONObject(i);
                        config.getModules().add(CacheModule.fromJson(o.toString()));
                    }
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, e);
            }

            return config;
        }

        public static class CacheModule implements JsonSerializable {
            /**
             * Public mutable fields; fromJson sets each one to an empty string when its key is
             * missing.
             */
            public String id;
            public String downloadUrl;
            public String hash;

            @Override
            public String toJson() {
                JSONObject jsonObject = new JSONObject();
                String result = null;

                try {
                    jsonObject.put(ID_KEY, id);
                    jsonObject.put(DOWNLOAD_URL_KEY, downloadUrl);
                    jsonObject.put(HASH_KEY, hash);

                    result = jsonObject.toString();
                } catch (JSONException e) {
                    //ignore
                }

                return result;
            }

            public static CacheModule fromJson(String json) {
                CacheModule module = new CacheModule();

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    module.id = jsonObject.optString(ID_KEY);
                    module.downloadUrl = jsonObject.optString(DOWNLOAD_URL_KEY);
                    module.hash = jsonObject.optString(HASH_KEY);
                } catch (JSONException e) {
                    Log.e(LOG_TAG, e);
                }

                return module;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                CacheModule module = (CacheModule) o;
                return this.id.equals(module.id);
            }

            @Override
            public int hashCode() {
                return id.hashCode();
            }

            public static String getCachePath(String id) {
                return CacheIndex.CACHE_ROOT_DIR + "/" + toRelativePath(id);
            }

            public static String getFlatDirName(String id) {
                return CacheIndex.CACHE_ROOT_DIR + "-" + toRelativePath(id).replace("/", "-");
            }

            /**
             * Puts the relative path under the dot directory and an MD5 of the app's package name,
             * so each package gets its own subtree.
             */
            public static String getPackageCacheDir(Context context, String id) {
                return DOT_CACHE_DIR + "/" +
                        MD5Util.toMd5(context.getPackageName().getBytes(), false) + "/" +
                        toRelativePath(id);
            }

            public static String toRelativePath(String id) {
                if (!TextUtils.isEmpty(id)) {
                    String urlPath = id;

                    if (urlPath.startsWith("http://")) {
                        urlPath = urlPath.substring("http://".length());
                    }

                    if (urlPath.startsWith("https://")) {
                        urlPath = urlPath.substring("https://".length());
                    }

                    // Turns a port separator into a directory level, so "host:8080" becomes
                    // "host/8080".
                    urlPath = urlPath.replace(":", "/");
                    id = urlPath;
                }
                return id;
            }
        }
    }
}
