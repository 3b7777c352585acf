package com.baidu.tbadk.live.data;

import com.baidu.tbadk.core.data.LiveCardData;

import java.util.List;

/**
 * Stand-in for the host's page of live rooms (the hot list's or the user's own), and whether more follow.
 */
public class HotLiveListData {
    private final List<LiveCardData> groups;
    private final boolean hasMore;

    public HotLiveListData(List<LiveCardData> groups, boolean hasMore) {
        this.groups = groups;
        this.hasMore = hasMore;
    }

    public List<LiveCardData> getGroups() {
        return groups;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
