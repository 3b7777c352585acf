/*
 * Dialog click handler that dismisses the dialog via DialogUtil and then runs doExitGroup on the
 * enclosing activity.
 */
package com.baidu.tieba.live.room;

import android.app.Dialog;
import android.content.DialogInterface;

import com.baidu.adp.lib.util.DialogUtil;

class LiveRoomChatActivity$26 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$26(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal uses the activity as its context and finishes before the exit starts.
        DialogUtil.dismissDialog((Dialog) dialog, this.this$0);
        this.this$0.doExitGroup();
    }
}
