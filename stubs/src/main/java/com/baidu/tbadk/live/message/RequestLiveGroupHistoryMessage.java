package com.baidu.tbadk.live.message;

/**
 * Stand-in for the host's request of a page of a live room's past broadcasts (socket 107005).
 */
public class RequestLiveGroupHistoryMessage extends LiveGroupPageMessage {
    public RequestLiveGroupHistoryMessage(int groupId, int start, int num) {
        super(107005, ResponseLiveGroupHistoryMessage.class, groupId, start, num);
    }
}
