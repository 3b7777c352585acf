/*
 * Dialog click handler that only dismisses the dialog and leaves the activity unchanged.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

class LiveRoomChatActivity$29 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$29(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
