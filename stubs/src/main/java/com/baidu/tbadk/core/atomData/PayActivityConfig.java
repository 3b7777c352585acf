package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the pay screen (the part registers its screen for this class).
 */
public class PayActivityConfig extends IntentConfig {
    public PayActivityConfig(Context context) {
        super(context);
    }
}
