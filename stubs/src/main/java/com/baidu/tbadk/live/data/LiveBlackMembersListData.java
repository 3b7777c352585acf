package com.baidu.tbadk.live.data;

import com.baidu.tbadk.core.data.UserData;

import java.util.List;

/**
 * Stand-in for the host's page of a live room's muted members, whether more follow, and how many there are.
 */
public class LiveBlackMembersListData {
    private final List<UserData> userDatas;
    private final boolean hasMore;
    private final int totalMembers;

    public LiveBlackMembersListData(List<UserData> userDatas, boolean hasMore, int totalMembers) {
        this.userDatas = userDatas;
        this.hasMore = hasMore;
        this.totalMembers = totalMembers;
    }

    public List<UserData> getUserDatas() {
        return userDatas;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public int getTotalMembers() {
        return totalMembers;
    }
}
