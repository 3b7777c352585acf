package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the game's ranking (the plug-in registers its activity).
 */
public class RankListActivityConfig extends IntentConfig {
    public RankListActivityConfig(Context context) {
        super(context);
    }
}
