package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to log in (a host screen: the stand-in screen), for a result.
 */
public class LoginActivityConfig extends IntentConfig {
    public LoginActivityConfig(Context context, String message, boolean close, int requestCode) {
        super(context);
        getIntent().putExtra("message", message);
        setRequestCode(requestCode);
    }
}
