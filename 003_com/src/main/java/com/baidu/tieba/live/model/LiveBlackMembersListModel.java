package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.tbadk.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.livelist.BlackMembersListActivity;

/**
 * A live room's muted members: the room, the paging and how many there are.
 */
public class LiveBlackMembersListModel {
    private final BlackMembersListActivity activity;
    private int groupId;
    private int start;
    private int pageNum;
    private int totalMembers;

    public LiveBlackMembersListModel(BlackMembersListActivity activity) {
        this.activity = activity;
    }

    public void initWithIntent(Intent intent) {
        groupId = intent.getIntExtra("group_id", 0);
    }

    public void initWithBundle(Bundle bundle) {
        groupId = bundle.getInt("group_id");
        totalMembers = bundle.getInt("total");
    }

    public void saveInstance(Bundle bundle) {
        bundle.putInt("group_id", groupId);
        bundle.putInt("total", totalMembers);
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

    public int getTotalMembers() {
        return totalMembers;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void sendMessage(int groupId, int start, int num) {
        activity.sendMessage(new RequestLiveBlackMembersMessage(groupId, start, num));
    }

    public void sendUnsetUserMessage(int groupId, int type, String[] userIds, String[] userNames) {
        activity.sendMessage(new RequestLiveGroupOwnerGagMessage(String.valueOf(groupId), type, userIds, userNames));
    }
}
