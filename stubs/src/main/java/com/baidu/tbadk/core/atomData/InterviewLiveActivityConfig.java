package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open an interview-live page: the thread and task are settings,
 * -Dinterview.thread and -Dinterview.task (default the local server's interview), and their forum,
 * -Dinterview.forum.id and -Dinterview.forum.name.
 */
public class InterviewLiveActivityConfig extends IntentConfig {
    public InterviewLiveActivityConfig(Context context) {
        super(context);
        getIntent().putExtra("thread_id", System.getProperty("interview.thread", "6100"));
        getIntent().putExtra("task_id", System.getProperty("interview.task", "88"));
        getIntent().putExtra("forum_id", System.getProperty("interview.forum.id", "52"));
        getIntent().putExtra("forum_name", System.getProperty("interview.forum.name", "interview"));
    }
}
