/*
 * Runnable that copies the activity's current mRecordTime into the chat header's record time
 * display.
 */
package com.baidu.tieba.live.room;

class LiveRoomChatActivity$30 implements Runnable {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$30(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void run() {
        this.this$0.getCurrentView().getLiveRoomChatHeader().setRecordTime(this.this$0.mRecordTime);
    }
}
