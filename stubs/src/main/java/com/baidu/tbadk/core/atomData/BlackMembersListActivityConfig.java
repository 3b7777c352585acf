package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a live room's muted members (the room: -Dlive.group when not given).
 */
public class BlackMembersListActivityConfig extends IntentConfig {
    public BlackMembersListActivityConfig(Context context) {
        this(context, Integer.getInteger("live.group", 1001));
    }

    public BlackMembersListActivityConfig(Context context, int groupId) {
        super(context);
        getIntent().putExtra("group_id", groupId);
    }
}
