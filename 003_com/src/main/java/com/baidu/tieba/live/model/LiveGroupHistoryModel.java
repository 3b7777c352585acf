package com.baidu.tieba.live.model;

import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.live.message.RequestLiveGroupHistoryMessage;
import com.baidu.tieba.live.livelist.LiveGroupHistoryActivity;

/**
 * A live room's past broadcasts: the room, its card from the first page, and the paging.
 */
public class LiveGroupHistoryModel extends LiveGroupPagingModel {
    private LiveCardData liveCardData;

    public LiveGroupHistoryModel(LiveGroupHistoryActivity activity) {
        super(activity);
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
