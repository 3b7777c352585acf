package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to take a new portrait with the camera (a host screen: the stand-in screen), for
 * the result of the request code given.
 */
public class ChangeSystemPhotoActivityConfig extends IntentConfig {
    public ChangeSystemPhotoActivityConfig(Context context, int requestCode) {
        super(context);
        setRequestCode(requestCode);
    }
}
