package com.baidu.tieba.im.db.pojo;

/**
 * Stand-in for the host's message-centre entry: its last content and time.
 */
public class ImMessageCenterPojo {
    private String lastContent;
    private long lastContentTime;

    public void setLast_content(String content) {
        this.lastContent = content;
    }

    public String getLast_content() {
        return lastContent;
    }

    public void setLast_content_time(long time) {
        this.lastContentTime = time;
    }

    public long getLast_content_time() {
        return lastContentTime;
    }
}
