package com.baidu.tieba.pb.pb.main;

/**
 * Stand-in for the host's thread-page model: the thread it loads and whether a request is on its way.
 */
public class PbModel {
    public String threadId = "";
    public boolean comicThread;
    public boolean activityThread;
    public boolean requesting;

    public String getThreadId() {
        return threadId;
    }

    public boolean isComicThread() {
        return comicThread;
    }

    public boolean isActivityThread() {
        return activityThread;
    }

    public boolean isRequesting() {
        return requesting;
    }
}
