package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a user's profile (the profile page, which the app's PersonInfoActivityStatic opens).
 */
public class PersonInfoActivityConfig extends IntentConfig {
    public PersonInfoActivityConfig(Context context, String userId, String userName) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("user_name", userName);
    }

    public PersonInfoActivityConfig(Context context, String userId, String userName, String portrait, String from) {
        this(context, userId, userName);
        getIntent().putExtra("portrait", portrait);
        getIntent().putExtra("from", from);
    }
}
