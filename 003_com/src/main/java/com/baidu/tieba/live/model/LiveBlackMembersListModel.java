/*
 * Adds the muted-member count to the room paging model and saves and restores it under the key
 * total, next to the parent's keys. It sends the member-list request and the unmute request
 * through the page's activity.
 */
package com.baidu.tieba.live.model;

import android.os.Bundle;

import com.baidu.tbadk.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tbadk.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.livelist.BlackMembersListActivity;

/**
 * A live room's muted members: the room, the paging and how many there are.
 */
public class LiveBlackMembersListModel extends LiveGroupPagingModel {
    private int totalMembers;

    public LiveBlackMembersListModel(BlackMembersListActivity activity) {
        super(activity);
    }

    @Override
    public void initWithBundle(Bundle bundle) {
        // The parent restores the group id first; total is 0 when the key is absent.
        super.initWithBundle(bundle);
        totalMembers = bundle.getInt("total");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        // Written after the parent's keys, under the same key that initWithBundle reads.
        bundle.putInt("total", totalMembers);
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
        // The gag request takes the group id as a string, so it is converted here. The ids and
        // names arrays are passed on as given.
        activity.sendMessage(new RequestLiveGroupOwnerGagMessage(String.valueOf(groupId), type, userIds, userNames));
    }
}
