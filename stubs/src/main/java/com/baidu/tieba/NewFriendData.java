package com.baidu.tieba;

/**
 * Stand-in for the host's row of the new-friends table: the user, the request's text, its status (0: sent, 3:
 * accepted) and whether it is new to the user.
 */
public class NewFriendData {
    private long id;
    private String name;
    private String portrait;
    private String content;
    private int status;
    private int newFlag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }
}
