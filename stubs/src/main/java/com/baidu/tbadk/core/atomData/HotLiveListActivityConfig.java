package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the hot live rooms.
 */
public class HotLiveListActivityConfig extends IntentConfig {
    public HotLiveListActivityConfig(Context context) {
        super(context);
    }
}
