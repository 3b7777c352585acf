package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the lock-screen push dialog of a thread (and push task).
 */
public class PushDialogActivityConfig extends IntentConfig {
    public PushDialogActivityConfig(Context context, long tid, long taskId) {
        super(context);
        getIntent().putExtra("thread_id", tid);
        getIntent().putExtra("task_id", taskId);
    }
}
