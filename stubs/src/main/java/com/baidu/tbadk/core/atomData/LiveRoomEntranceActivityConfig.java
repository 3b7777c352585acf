package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the page that creates a live room in a forum: the forum is a setting,
 * -Dlive.forum.id and -Dlive.forum.name (default 52, live).
 */
public class LiveRoomEntranceActivityConfig extends IntentConfig {
    public LiveRoomEntranceActivityConfig(Context context) {
        super(context);
        getIntent().putExtra("forum_id", Integer.getInteger("live.forum.id", 52));
        getIntent().putExtra("forum_name", System.getProperty("live.forum.name", "live"));
    }
}
