/*
 * Wraps a private SharedPreferences file named "dianyun_preferences" as a singleton. The typed
 * save methods write one key each and commit synchronously, and the retrieve methods return fixed
 * defaults for missing keys. instance() returns null before init and after fini, so callers must
 * initialise it first.
 */
package cn.selvilix.streaming.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    private static final String DOWNLOAD_PATH = "download_path";
    private static PreferenceManager sInstance;
    private SharedPreferences mSharedPreferences;

    private PreferenceManager(Context context) {
        mSharedPreferences = context.getSharedPreferences("dianyun_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceManager instance() {
        return sInstance;
    }

    public static void init(Context context) {
        sInstance = new PreferenceManager(context);
    }

    public static void fini() {
        sInstance = null;
    }

    public void saveDownloadPath(String path) {
        save(DOWNLOAD_PATH, path);
    }

    public void removeDownloadPath() {
        // Writes an empty string instead of removing the key. retriveDownloadPath then returns "",
        // the same as for a path that was never saved.
        save(DOWNLOAD_PATH, "");
    }

    public String retriveDownloadPath() {
        return retriveStringPreference(DOWNLOAD_PATH);
    }


    public void save(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // commit blocks the calling thread until the write finishes. Each save opens its own
        // editor, so separate calls are not grouped into one write.
        editor.commit();
    }

    public void save(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void save(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void save(String key, long value){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * A missing key gives -1, so a stored -1 cannot be told apart from an absent value. The
     * string, boolean and long defaults are "", false and 0. Reading a key saved under another
     * type throws ClassCastException.
     */
    public int retriveIntPreference(String key) {
        return mSharedPreferences.getInt(key, -1);
    }

    public String retriveStringPreference(String key) {
        return mSharedPreferences.getString(key, "");
    }

    public boolean retriveBooleanPreference(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public long retriveLongPreference(String key){
        return mSharedPreferences.getLong(key, 0);
    }
}
