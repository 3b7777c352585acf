package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the T-bean shop for an amount (a host screen: the stand-in screen).
 */
public class BuyTBeanActivityConfig extends IntentConfig {
    public BuyTBeanActivityConfig(Context context, long amount) {
        super(context);
        getIntent().putExtra("amount", amount);
    }
}
