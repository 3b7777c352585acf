package com.baidu.tieba.im.db.pojo;

/**
 * Stand-in for the host's group news: its command and its content (JSON).
 */
public class GroupNewsPojo {
    private final String cmd;
    private final String content;

    public GroupNewsPojo(String cmd, String content) {
        this.cmd = cmd;
        this.content = content;
    }

    public String getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }
}
