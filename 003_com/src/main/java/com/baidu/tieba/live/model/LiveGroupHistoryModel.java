package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.message.RequestLiveGroupHistoryMessage;
import com.baidu.tieba.live.livelist.LiveGroupHistoryActivity;

/**
 * A live room's past broadcasts: the room, its card from the first page, and the paging.
 */
public class LiveGroupHistoryModel {
    private final LiveGroupHistoryActivity activity;
    private int groupId;
    private int start;
    private int pageNum;
    private LiveCardData liveCardData;

    public LiveGroupHistoryModel(LiveGroupHistoryActivity activity) {
        this.activity = activity;
    }

    public void initWithIntent(Intent intent) {
        groupId = intent.getIntExtra("group_id", 0);
    }

    public void initWithBundle(Bundle bundle) {
        groupId = bundle.getInt("group_id");
    }

    public void saveInstance(Bundle bundle) {
        bundle.putInt("group_id", groupId);
    }

    public void registerListener(MessageListener<?> listener) {
        activity.registerListener(listener);
    }

    public int getGroupId() {
        return groupId;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public LiveCardData getLiveCardData() {
        return liveCardData;
    }

    public void setLiveCardData(LiveCardData liveCardData) {
        this.liveCardData = liveCardData;
    }

    public void sendMessage(int groupId, int start, int num) {
        activity.sendMessage(new RequestLiveGroupHistoryMessage(groupId, start, num));
    }
}
