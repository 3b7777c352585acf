package com.baidu.tbadk.coreExtra.live;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Stand-in for the host's live status message (2001161): the live stream's status for a group.
 */
public class LiveStatusChangeMessage extends CustomResponsedMessage<LiveStatusChangeMessage.LiveStatusData> {
    public static final int CMD = 2001161;

    public static class LiveStatusData {
        public int status;
        public String groupId;

        public LiveStatusData(int status, String groupId) {
            this.status = status;
            this.groupId = groupId;
        }
    }

    public LiveStatusChangeMessage(LiveStatusData data) {
        super(CMD, data);
    }
}
