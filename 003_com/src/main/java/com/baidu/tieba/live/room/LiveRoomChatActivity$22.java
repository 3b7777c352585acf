/*
 * Dialog click handler that finishes the enclosing activity without dismissing the dialog first.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

class LiveRoomChatActivity$22 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$22(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.this$0.finish();
    }
}
