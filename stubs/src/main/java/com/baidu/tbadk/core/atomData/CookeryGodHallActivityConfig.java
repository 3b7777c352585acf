package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the game hall (the plug-in registers its activity).
 */
public class CookeryGodHallActivityConfig extends IntentConfig {
    public CookeryGodHallActivityConfig(Context context) {
        super(context);
    }
}
