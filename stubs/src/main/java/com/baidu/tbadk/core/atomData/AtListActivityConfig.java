package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to pick people to mention (a host screen: the stand-in screen), for a result.
 */
public class AtListActivityConfig extends IntentConfig {
    public AtListActivityConfig(Context context, int requestCode, boolean keyboard) {
        super(context);
        setRequestCode(requestCode);
    }
}
