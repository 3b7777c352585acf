/*
 * Reacts to live-status message 2001161, but only after the activity has joined and holds group
 * info. Status 19 for this group sets a non-host viewer's view to live state 3, unless it is
 * already 3. Status 4 for this group sets a host's view to state 5. Status 0 replays a deferred
 * start stored in mGroupNeedStartAfterLiveMgrInited.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.coreExtra.live.LiveStatusChangeMessage;
import com.baidu.tieba.live.LiveGroupManager;

class LiveRoomChatActivity$3 extends CustomMessageListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$3(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customMessage) {
        if (customMessage.getCmd() == 2001161 && (customMessage instanceof LiveStatusChangeMessage)) {
            LiveStatusChangeMessage.LiveStatusData data = (LiveStatusChangeMessage.LiveStatusData) ((LiveStatusChangeMessage) customMessage).getData();
            if (this.this$0.mIsJoin && this.this$0.getCurrentModel().mGroupInfo != null) {
                String groupId = String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId);
                // The group test compares the current group id, as a string, with the status
                // data's group id.
                if (data.status == 19 && groupId.equals(data.groupId) && !this.this$0.getCurrentModel().mIsHost && this.this$0.getCurrentView().getLiveType() != 3) {
                    this.this$0.getCurrentView().setIsLive(3);
                }
                if (data.status == 4 && groupId.equals(data.groupId) && this.this$0.getCurrentModel().mIsHost) {
                    this.this$0.getCurrentView().setIsLive(5);
                }
                // Status 0 is not filtered by group id. The pending id is compared with the
                // current group, and playOrRecord runs only on a match. The pending id is cleared
                // either way, so a deferred start runs at most once.
                if (data.status == 0 && this.this$0.mGroupNeedStartAfterLiveMgrInited != null) {
                    if (this.this$0.mGroupNeedStartAfterLiveMgrInited.equals(String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId))) {
                        // Only a host passes the stream id; a viewer passes null. stopCurrent is
                        // false in both cases.
                        LiveGroupManager.getInstance().playOrRecord(this.this$0.getCurrentModel().mIsHost ? this.this$0.getCurrentModel().mGroupInfo.streamId : null, String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId), String.valueOf(this.this$0.getCurrentModel().mGroupInfo.deviceId), this.this$0.getCurrentModel().mGroupInfo.playUrl, false);
                    }
                    this.this$0.mGroupNeedStartAfterLiveMgrInited = null;
                }
            }
        }
    }
}
