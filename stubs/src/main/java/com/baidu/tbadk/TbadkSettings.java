package com.baidu.tbadk;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host's settings store: the app's shared preferences "settings".
 */
public final class TbadkSettings {
    private static final TbadkSettings INSTANCE = new TbadkSettings();

    public static TbadkSettings getInst() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TbadkCoreApplication.getInst().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
