/*
 * Click handler for a dialog button that leads to doExitGroup on the enclosing activity, passing
 * the activity to DialogUtil as the dismissal context.
 */
package com.baidu.tieba.live.room;

import android.app.Dialog;
import android.content.DialogInterface;

import com.baidu.adp.lib.util.DialogUtil;

class LiveRoomChatActivity$28 implements DialogInterface.OnClickListener {
    /**
     * The enclosing activity, which receives the doExitGroup call.
     */
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$28(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed through DialogUtil before doExitGroup runs.
        DialogUtil.dismissDialog((Dialog) dialog, this.this$0);
        this.this$0.doExitGroup();
    }
}
