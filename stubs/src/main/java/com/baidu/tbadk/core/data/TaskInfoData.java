package com.baidu.tbadk.core.data;

import tbclient.TaskInfo;

/**
 * Stand-in for the host's interview task: its thread and forum, its danmu image and when it is live (seconds).
 */
public class TaskInfoData extends ForumInfoData {
    private String taskId;
    private String threadId;
    private String imageUrl;
    private long startTime;
    private long endTime;

    public void parseProtobuf(TaskInfo info) {
        taskId = String.valueOf(info.task_id);
        threadId = String.valueOf(info.thread_id);
        forumId = String.valueOf(info.forum_id);
        forumName = info.forum_name;
        imageUrl = info.image_url;
        startTime = info.start_time;
        endTime = info.end_time;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
