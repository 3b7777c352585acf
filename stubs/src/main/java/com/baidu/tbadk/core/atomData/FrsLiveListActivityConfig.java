package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a forum's live rooms: the forum and whether the user manages it are
 * settings, -Dlive.forum.id, -Dlive.forum.name and -Dlive.forum.manager (default 52, live, false).
 */
public class FrsLiveListActivityConfig extends IntentConfig {
    public FrsLiveListActivityConfig(Context context) {
        super(context);
        getIntent().putExtra("forum_id", Integer.getInteger("live.forum.id", 52));
        getIntent().putExtra("forum_name", System.getProperty("live.forum.name", "live"));
        getIntent().putExtra("is_manager", Boolean.getBoolean("live.forum.manager"));
    }
}
