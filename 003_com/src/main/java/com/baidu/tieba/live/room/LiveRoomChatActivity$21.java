/*
 * Dialog click handler that calls initActivity on the enclosing activity. Unlike its sibling
 * handlers, it does not dismiss the dialog itself.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

class LiveRoomChatActivity$21 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$21(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.this$0.initActivity();
    }
}
