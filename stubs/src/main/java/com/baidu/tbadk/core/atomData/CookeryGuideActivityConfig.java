package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the game's guide (the plug-in registers its activity).
 */
public class CookeryGuideActivityConfig extends IntentConfig {
    public CookeryGuideActivityConfig(Context context) {
        super(context);
    }
}
