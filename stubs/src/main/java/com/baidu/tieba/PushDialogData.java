package com.baidu.tieba;

import tbclient.GetLockWindowMsg.DataRes;

/**
 * Stand-in for the host's lock-screen dialog content: the thread, its title and its text.
 */
public class PushDialogData {
    private long tid;
    private String title;
    private String content;

    public void parseProto(DataRes data) {
        tid = data.tid == null ? 0 : data.tid;
        title = data.title;
        content = data.content;
    }

    public long getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
