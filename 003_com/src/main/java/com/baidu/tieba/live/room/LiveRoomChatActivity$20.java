/*
 * Alert button listener that dismisses the dialog and then calls closeActivity on the enclosing
 * activity.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.AlertDialog;

class LiveRoomChatActivity$20 implements AlertDialog.OnButtonClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$20(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public void onClick(AlertDialog dialog) {
        dialog.dismiss();
        this.this$0.closeActivity();
    }
}
