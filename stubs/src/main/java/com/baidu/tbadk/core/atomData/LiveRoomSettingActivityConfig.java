package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a live room's settings (for its publisher): the room, its name and
 * notice.
 */
public class LiveRoomSettingActivityConfig extends IntentConfig {
    public LiveRoomSettingActivityConfig(Context context, int groupId, String name, String intro) {
        super(context);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("name", name);
        getIntent().putExtra("intro", intro);
    }
}
