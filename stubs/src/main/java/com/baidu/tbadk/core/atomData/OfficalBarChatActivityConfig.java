package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a chat with a user (a host screen: the stand-in screen).
 */
public class OfficalBarChatActivityConfig extends IntentConfig {
    public OfficalBarChatActivityConfig(Context context, long userId, String userName, String portrait, int type, int from) {
        super(context);
        getIntent().putExtra("user_id", userId);
        getIntent().putExtra("user_name", userName);
        getIntent().putExtra("portrait", portrait);
    }
}
