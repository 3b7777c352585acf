package com.baidu.tbadk.core;

import android.app.Application;

/**
 * Stand-in for the host app's application class (the host framework is not in the repo).
 */
public class TbadkCoreApplication extends Application {
    private static TbadkCoreApplication sInst;

    public static TbadkCoreApplication getInst() {
        return sInst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInst = this;
    }
}
