/*
 * Dialog click handler that dismisses the dialog and then calls playOrRecord on the activity with
 * the stream id, group id, device id, url and stop flag captured when the handler was built.
 */
package com.baidu.tieba.live.room;

import android.app.Dialog;
import android.content.DialogInterface;

import com.baidu.adp.lib.util.DialogUtil;

class LiveRoomChatActivity$11 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;
    /**
     * These values are fixed at construction and passed to playOrRecord unchanged, so a click
     * replays the arguments from that moment rather than current model state.
     */
    final String val$deviceId;
    final String val$groupId;
    final String val$streamId;
    final boolean val$stopCurrent;
    final String val$url;

    /**
     * Arguments arrive as streamId, groupId, deviceId, url, stopCurrent, which differs from the
     * order the fields are declared in.
     */
    LiveRoomChatActivity$11(LiveRoomChatActivity liveRoomChatActivity, String str, String str2, String str3, String str4, boolean z) {
        this.this$0 = liveRoomChatActivity;
        this.val$streamId = str;
        this.val$groupId = str2;
        this.val$deviceId = str3;
        this.val$url = str4;
        this.val$stopCurrent = z;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtil.dismissDialog((Dialog) dialog, this.this$0);
        this.this$0.playOrRecord(this.val$streamId, this.val$groupId, this.val$deviceId, this.val$url, this.val$stopCurrent);
    }
}
