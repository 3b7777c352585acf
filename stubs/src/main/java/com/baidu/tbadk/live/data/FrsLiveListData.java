package com.baidu.tbadk.live.data;

import com.baidu.tbadk.core.data.LiveCardData;

import java.util.List;

/**
 * Stand-in for the host's page of a forum's live rooms, with other forums' hot rooms and whether more follow.
 */
public class FrsLiveListData {
    private final List<LiveCardData> groups;
    private final List<LiveCardData> hotGroups;
    private final boolean hasMore;

    public FrsLiveListData(List<LiveCardData> groups, List<LiveCardData> hotGroups, boolean hasMore) {
        this.groups = groups;
        this.hotGroups = hotGroups;
        this.hasMore = hasMore;
    }

    public List<LiveCardData> getGroups() {
        return groups;
    }

    public List<LiveCardData> getHotGroups() {
        return hotGroups;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
