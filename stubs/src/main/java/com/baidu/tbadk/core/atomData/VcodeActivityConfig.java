package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.data.WriteData;

/**
 * Stand-in for the host's request to answer a post's verification code (a host screen: the stand-in screen).
 */
public class VcodeActivityConfig extends IntentConfig {
    public VcodeActivityConfig(Context context, WriteData data, int requestCode) {
        super(context);
        getIntent().putExtra("content", data.getContent());
        setRequestCode(requestCode);
    }
}
