package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open a post's floor (its replies; a host screen: the stand-in screen).
 */
public class SubPbActivityConfig extends IntentConfig {
    public SubPbActivityConfig(Context context) {
        super(context);
    }

    public SubPbActivityConfig createSubPbActivityConfig(String threadId, String postId, String stType, boolean fromPb,
            String userName, boolean showKeyboard, String replyPostId, int floor, Object anti, String from,
            boolean fromSchema) {
        getIntent().putExtra("thread_id", threadId);
        getIntent().putExtra("post_id", postId);
        getIntent().putExtra("user_name", userName);
        getIntent().putExtra("reply_post_id", replyPostId);
        getIntent().putExtra("show_keyboard", showKeyboard);
        return this;
    }
}
