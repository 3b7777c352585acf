package com.baidu.tieba.pluginCookeryGod;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
