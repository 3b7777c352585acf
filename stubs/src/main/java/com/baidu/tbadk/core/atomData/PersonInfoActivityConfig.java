package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a user's profile (a host screen: the stand-in screen).
 */
public class PersonInfoActivityConfig extends IntentConfig {
    public PersonInfoActivityConfig(Context context, String userId, String userName) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("user_name", userName);
    }
}
