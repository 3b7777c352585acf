package com.baidu.tbadk.core.atomData;

/**
 * Stand-in for the host's main tab screen's flags: whether its splash screen shows now.
 */
public final class MainTabActivityConfig {
    public static boolean IS_MAIN_TAB_SPLASH_SHOW;

    private MainTabActivityConfig() {
    }
}
