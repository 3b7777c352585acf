/*
 * Dialog click handler that dismisses the dialog, records the result, sets mNeedToHintNotifyGroup
 * true, and then closes the activity.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

class LiveRoomChatActivity$27 implements DialogInterface.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$27(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The result and the flag are both set before closeActivity, so they are in place when it
        // runs.
        this.this$0.setResultBeforeClose();
        this.this$0.mNeedToHintNotifyGroup = true;
        this.this$0.closeActivity();
    }
}
