package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the user's live rooms (published and followed).
 */
public class MyLiveActivityConfig extends IntentConfig {
    public MyLiveActivityConfig(Context context) {
        super(context);
    }
}
