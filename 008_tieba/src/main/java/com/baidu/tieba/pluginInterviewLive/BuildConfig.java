package com.baidu.tieba.pluginInterviewLive;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
