package com.baidu.tbadk.live.data;

import com.baidu.tbadk.core.data.LiveCardData;

import java.util.List;

/**
 * Stand-in for the host's page of a live room's past broadcasts (each with its recording and times in seconds),
 * with the room's card and whether more follow.
 */
public class LiveGroupHistoryData {
    public static class History {
        private final String playUrl;
        private final long startTime;
        private final long endTime;

        public History(String playUrl, long startTime, long endTime) {
            this.playUrl = playUrl;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }

    private final LiveCardData liveCardData;
    private final List<History> historys;
    private final boolean hasMore;

    public LiveGroupHistoryData(LiveCardData liveCardData, List<History> historys, boolean hasMore) {
        this.liveCardData = liveCardData;
        this.historys = historys;
        this.hasMore = hasMore;
    }

    public LiveCardData getLiveCardData() {
        return liveCardData;
    }

    public List<History> getHistorys() {
        return historys;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
