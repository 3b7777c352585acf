package com.baidu.tbadk.core.data;

/**
 * Stand-in for the host's pair of a thread and an interview task.
 */
public class ThreadTaskData {
    private String threadId;
    private String taskId;

    public String getThreadId() {
        return threadId;
    }

    public String getTaskId() {
        return taskId;
    }
}
