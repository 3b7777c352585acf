package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a live room's introduction: the room, its name, notice and publisher.
 */
public class LiveRoomIntroActivityConfig extends IntentConfig {
    public LiveRoomIntroActivityConfig(Context context, int groupId, String name, String intro, String publisherName) {
        super(context);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("name", name);
        getIntent().putExtra("intro", intro);
        getIntent().putExtra("publisher_name", publisherName);
    }
}
