package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a thread (a host screen: the stand-in screen).
 */
public class PbActivityConfig extends IntentConfig {
    public PbActivityConfig(Context context) {
        super(context);
    }

    public PbActivityConfig createNormalCfg(String threadId, String postId, String stType, String from) {
        getIntent().putExtra("thread_id", threadId);
        getIntent().putExtra("post_id", postId);
        getIntent().putExtra("from", from);
        return this;
    }
}
