package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to play a live room's past broadcast: the room's name, the recording, the room
 * and its publisher.
 */
public class LiveRoomReplayActivityConfig extends IntentConfig {
    public LiveRoomReplayActivityConfig(Context context, String name, String url, int groupId, long publisherId, String publisherName) {
        super(context);
        getIntent().putExtra("name", name);
        getIntent().putExtra("url", url);
        getIntent().putExtra("group_id", groupId);
        getIntent().putExtra("publisher_id", publisherId);
        getIntent().putExtra("publisher_name", publisherName);
    }
}
