package com.baidu.tbadk.live.message;

/**
 * Stand-in for the host's request of a page of a live room's muted members (socket 107009).
 */
public class RequestLiveBlackMembersMessage extends LiveGroupPageMessage {
    public RequestLiveBlackMembersMessage(int groupId, int start, int num) {
        super(107009, ResponseLiveBlackMembersMessage.class, groupId, start, num);
    }
}
