package com.baidu.searchbox.performance.speed.task;

/**
 * Stand-in for the launch framework's task: the host runs each in its process when the app starts.
 */
public abstract class LaunchTask {
    public abstract void execute();

    public abstract String getName();

    public abstract int getProcess();
}
