package com.baidu.tieba.im.groupUpdates;

import com.baidu.tbadk.core.data.LiveCardData;

import org.json.JSONObject;

/**
 * Stand-in for the host's item of the system group's updates (a live notice): its id (the message id times 100),
 * type (101 a room went live, with its card and link; 200 a plain notice), text, time (seconds), and whether it is
 * selected in edit mode.
 */
public class UpdatesItemData {
    private String noticeId;
    private int type;
    private String content;
    private long time;
    private LiveCardData liveCardData;
    private String eventLink;
    private boolean selected;

    public static UpdatesItemData fromJson(JSONObject json) {
        UpdatesItemData item = new UpdatesItemData();
        item.noticeId = String.valueOf(json.optLong("msgId") * 100);
        item.type = json.optInt("type");
        item.content = json.optString("content");
        item.time = json.optLong("time");
        JSONObject card = json.optJSONObject("card");
        item.liveCardData = card == null ? null : LiveCardData.fromJson(card);
        item.eventLink = json.optString("eventLink");
        return item;
    }

    public String getNotice_id() {
        return noticeId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public LiveCardData getLiveCardData() {
        return liveCardData;
    }

    public String getEventLink() {
        return eventLink;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
