/*
 * Runnable that clears counting_flag and sets the view's live state to 3. It then stops and
 * empties the anchor image, and restarts playOrRecord from the current model's group info.
 */
package com.baidu.tieba.live.room;

class LiveRoomChatActivity$25 implements Runnable {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$25(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void run() {
        this.this$0.counting_flag = false;
        this.this$0.getCurrentView().setIsLive(3);
        // clearAnimation runs before setImageResource(0), so the image stops animating and is then
        // left empty.
        this.this$0.getCurrentView().getLiveRoomChatHeader().getAnchorImg().clearAnimation();
        this.this$0.getCurrentView().getLiveRoomChatHeader().getAnchorImg().setImageResource(0);
        // The group id and device id are converted with String.valueOf. The final false is the
        // stopCurrent argument.
        this.this$0.playOrRecord(this.this$0.getCurrentModel().mGroupInfo.streamId, String.valueOf(this.this$0.getCurrentModel().mGroupInfo.groupId), String.valueOf(this.this$0.getCurrentModel().mGroupInfo.deviceId), this.this$0.getCurrentModel().mGroupInfo.playUrl, false);
    }
}
