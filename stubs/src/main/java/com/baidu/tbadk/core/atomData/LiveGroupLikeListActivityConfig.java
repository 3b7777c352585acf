package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open who liked a live room: the room and the users' names.
 */
public class LiveGroupLikeListActivityConfig extends IntentConfig {
    public LiveGroupLikeListActivityConfig(Context context, int groupId, String[] userNames) {
        super(context);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("user_names", userNames);
    }
}
