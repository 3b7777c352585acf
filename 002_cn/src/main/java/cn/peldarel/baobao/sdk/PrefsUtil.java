/*
 * Reads and writes string values in the app's private "bb_settings" preferences.
 */
package cn.peldarel.baobao.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    private static String PREFS_NAME = "bb_settings";//SharedPreferences的文件名

    public static String getString2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        String result = sp.getString(key, "");
        return result;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
}
