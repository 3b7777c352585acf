package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.data.WriteData;

/**
 * Stand-in for the host's request to answer a post's verification code (a host screen: the stand-in screen).
 */
public class NewVcodeActivityConfig extends IntentConfig {
    public NewVcodeActivityConfig(Context context, int requestCode, WriteData data, boolean isReply) {
        super(context);
        getIntent().putExtra("content", data.getContent());
        setRequestCode(requestCode);
    }
}
