package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a live room (for a result: whether the user still follows it); opened
 * without a group, the room is a setting, -Dlive.group (default 1001, a room of the local server).
 */
public class LiveRoomChatActivityConfig extends IntentConfig {
    public static final int REQUEST_CODE = 13001;

    public LiveRoomChatActivityConfig(Context context) {
        this(context, Integer.getInteger("live.group", 1001));
    }

    public LiveRoomChatActivityConfig(Context context, int groupId) {
        this(context, groupId, null);
    }

    public LiveRoomChatActivityConfig(Context context, int groupId, String forumName) {
        super(context);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("forum_name", forumName);
        setRequestCode(REQUEST_CODE);
    }
}
