package com.baidu.tbadk.core.data;

import org.json.JSONObject;

/**
 * Stand-in for the host's card of a live room, read from the server's JSON: the group, its forum, its flag in the
 * forum's list (0 normal, 1 on top, 2 hidden), name, publisher, portrait, intro, counts, status (0-2 not started,
 * 3-4 live, 5 paused, 6 no publisher) and start time (seconds).
 */
public class LiveCardData {
    private int groupId;
    private int forumId;
    private int flag;
    private String name;
    private long publisherId;
    private String publisherName;
    private String portrait;
    private String intro;
    private int listeners;
    private int likers;
    private int status;
    private long startTime;

    public static LiveCardData fromJson(JSONObject json) {
        LiveCardData card = new LiveCardData();
        card.groupId = json.optInt("groupId");
        card.forumId = json.optInt("forumId");
        card.flag = json.optInt("flag");
        card.name = json.optString("name");
        card.publisherId = json.optLong("publisherId");
        card.publisherName = json.optString("publisherName");
        card.portrait = json.optString("portrait");
        card.intro = json.optString("intro");
        card.listeners = json.optInt("listeners");
        card.likers = json.optInt("likers");
        card.status = json.optInt("status");
        card.startTime = json.optLong("startTime");
        return card;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getForumId() {
        return forumId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getIntro() {
        return intro;
    }

    public int getListeners() {
        return listeners;
    }

    public int getLikers() {
        return likers;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }
}
