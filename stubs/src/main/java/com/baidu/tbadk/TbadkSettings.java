package com.baidu.tbadk;

import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;

/**
 * Stand-in for the host's settings store under its older name: the same store as SharedPrefHelper (the app's shared
 * preferences "settings").
 */
public final class TbadkSettings {
    private static final TbadkSettings INSTANCE = new TbadkSettings();

    public static TbadkSettings getInst() {
        return INSTANCE;
    }

    public boolean loadBoolean(String key, boolean defaultValue) {
        return SharedPrefHelper.getInstance().getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        SharedPrefHelper.getInstance().putBoolean(key, value);
    }
}
